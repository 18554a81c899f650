/*
 * Inserts task rows with a new random guid and finished = 0, which ObjectStoreTimer later picks
 * up, and deletes tasks by guid. It reports completion by delegating to TaskWebSocket, so the REST
 * and socket answers come from the same query. All three endpoints need the NODE role.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.CreateTaskRequest;
import eu.storware.cloudserver.dto.NameAndGuid;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

/**
 * Creates and deletes the tasks that ObjectStoreTimer carries out, and tells whether all are done.
 */
@Path("/tasks")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("NODE")
public class TaskController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    TaskWebSocket taskWebSocket;

    @POST
    public NameAndGuid createTask(CreateTaskRequest request) throws SQLException {
        // Generated here rather than by the database, so it can be returned without reading the
        // row back.
        String guid = UUID.randomUUID().toString();
        try (Connection connection = metadata.getConnection();
                PreparedStatement insert = connection.prepareStatement(
                        "INSERT INTO task (guid, path, finished) VALUES (?, ?, 0)")) {
            insert.setString(1, guid);
            insert.setString(2, request.path);
            insert.executeUpdate();
        }
        // The response reuses NameAndGuid, with the task's path in the name field.
        return new NameAndGuid(request.path, guid);
    }

    @DELETE
    public void deleteList(List<String> guids) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement delete = connection.prepareStatement("DELETE FROM task WHERE guid = ?")) {
            // Each guid is deleted on its own: an unknown guid removes nothing, and an empty list
            // runs no delete. Both cases are still answered with 204.
            for (String guid : guids) {
                delete.setString(1, guid);
                delete.executeUpdate();
            }
        }
    }

    @GET
    @Path("/all-finished")
    public BooleanDTO allFinished() throws SQLException {
        return taskWebSocket.allFinished();
    }
}
