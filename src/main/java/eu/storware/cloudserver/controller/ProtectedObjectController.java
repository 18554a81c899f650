/*
 * Upserts each posted object by guid into protected_object and then answers with every row in the
 * table, not only the posted ones. A known guid keeps its row and takes the new name, so renaming
 * is a re-post with the same guid.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.NameAndGuid;
import eu.storware.cloudserver.dto.ProtectedObjectRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds or renames protected objects by guid and lists them all.
 */
@Path("/protected-objects")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ProtectedObjectController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @POST
    public List<NameAndGuid> protect(@Valid ProtectedObjectRequest request) throws SQLException {
        List<NameAndGuid> protectedObjects = new ArrayList<>();
        try (Connection connection = metadata.getConnection()) {
            try (PreparedStatement upsert = connection.prepareStatement("INSERT INTO protected_object (guid, name) "
                    + "VALUES (?, ?) ON CONFLICT (guid) DO UPDATE SET name = excluded.name")) {
                // Rows are written in list order through one reused statement, so if a guid
                // appears twice the later name wins: [vm1 g, vm2 g] leaves g named vm2.
                for (NameAndGuid object : request.objects) {
                    upsert.setString(1, object.guid);
                    upsert.setString(2, object.name);
                    upsert.executeUpdate();
                }
            }
            // Runs on the same connection after the upserts, so the result includes the names just
            // written.
            try (PreparedStatement select = connection.prepareStatement("SELECT name, guid FROM protected_object");
                    ResultSet rows = select.executeQuery()) {
                while (rows.next()) {
                    protectedObjects.add(new NameAndGuid(rows.getString(1), rows.getString(2)));
                }
            }
        }
        return protectedObjects;
    }
}
