package eu.storware.cloudserver.dto;

/**
 * The path that a new task is to store.
 */
public class CreateTaskRequest {

    public String path;
}
