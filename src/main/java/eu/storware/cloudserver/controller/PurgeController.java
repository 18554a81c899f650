/*
 * Writes the path column of every stored_path row to the file named in the request, one per line,
 * and logs how many it wrote. It borrows the shared connection from DBPreviewConnectionHolder, and
 * that call marks the connection as used for the holder's idle check.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import org.jboss.logging.Logger;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Dumps the stored paths to a file, through the preview connection.
 */
@Path("/purge")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @POST
    @Path("/dump-all-stored-paths")
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest request) throws SQLException, IOException {
        int count = 0;
        // Only the statement, result set and writer are closed here; the connection belongs to the
        // holder and stays open for later callers.
        try (PreparedStatement select = connectionHolder.connection().prepareStatement("SELECT path FROM stored_path");
                ResultSet rows = select.executeQuery();
                BufferedWriter out = Files.newBufferedWriter(Paths.get(request.file))) {
            // The writer uses default open options, so an existing file is truncated before these
            // lines are written.
            while (rows.next()) {
                out.write(rows.getString(1));
                out.newLine();
                count++;
            }
        }
        LOG.infof("Dumped %d stored paths to %s", count, request.file);
    }
}
