/*
 * Reads and writes the feature_toggle table in the metadata database. The class-level NODE role
 * covers both endpoints, so callers without credentials get 401 and users without the role 403.
 * list maps each row through the FeatureToggle record into a response, and update creates or
 * overwrites one toggle by name.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.FeatureToggleResponse;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import org.jboss.logging.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the feature toggles and switches them on or off.
 */
@Path("/feature-toggles")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    /**
     * The query has no ORDER BY, so the list's order is not set here; an empty table gives an
     * empty list.
     */
    @GET
    public List<FeatureToggleResponse> list() throws SQLException {
        List<FeatureToggleResponse> toggles = new ArrayList<>();
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT name, enabled FROM feature_toggle");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                toggles.add(mapToFeatureToggleResponse(new FeatureToggle(rows.getString(1), rows.getBoolean(2))));
            }
        }
        return toggles;
    }

    /**
     * The name comes from the path, and a toggle not yet in the table is created, so there is no
     * not-found case; returning void yields 204.
     */
    @PUT
    @Path("/{name}")
    public void update(@PathParam("name") String name, UpdateFeatureToggleRequest request) throws SQLException {
        // ON CONFLICT (name) matches only if name is a unique key of feature_toggle; PUT dark-mode
        // with true and then false leaves one row with enabled false.
        try (Connection connection = metadata.getConnection();
                PreparedStatement upsert = connection.prepareStatement("INSERT INTO feature_toggle (name, enabled) "
                        + "VALUES (?, ?) ON CONFLICT (name) DO UPDATE SET enabled = excluded.enabled")) {
            upsert.setString(1, name);
            upsert.setBoolean(2, request.enabled);
            upsert.executeUpdate();
        }
        // Logged only after the statement ran without throwing.
        LOG.infof("Feature toggle %s set to %s", name, request.enabled);
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle toggle) {
        return new FeatureToggleResponse(toggle.name(), toggle.enabled());
    }
}
