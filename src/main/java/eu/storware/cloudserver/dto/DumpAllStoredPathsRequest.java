package eu.storware.cloudserver.dto;

/**
 * The file that the stored paths are dumped to.
 */
public class DumpAllStoredPathsRequest {

    public String file;
}
