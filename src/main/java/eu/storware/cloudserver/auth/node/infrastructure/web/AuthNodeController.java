/*
 * Authenticates a node by name and password, requires the NODE role, then upserts the node's row
 * and returns its name with the stored guid. Because the upsert only refreshes last_login for a
 * known name, a node keeps its first guid until AgentLifeTimer deletes the row once last_login is
 * more than ten minutes old.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web;

import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.cloudserver.dto.NameAndGuid;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import jakarta.annotation.security.PermitAll;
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
import java.util.UUID;

/**
 * Logs a node in: checks its credentials and NODE role, then records the login in the node
 * registry, keeping the node's guid across logins.
 */
@Path("/auth/node")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthNodeController {

    @Inject
    IdentityProviderManager identityProviderManager;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @POST
    @Path("/login")
    @PermitAll
    public NameAndGuid loginNode(@Valid LoginNodeRequest request) throws SQLException {
        // Blocks until authentication finishes; wrong credentials throw
        // AuthenticationFailedException here, which the tests see as 401.
        SecurityIdentity identity = identityProviderManager.authenticateBlocking(new UsernamePasswordAuthenticationRequest(
                request.name, new PasswordCredential(request.password.toCharArray())));
        // A valid user without NODE, such as guest, is refused the same way as a wrong password.
        if (!identity.hasRole("NODE")) {
            throw new AuthenticationFailedException();
        }
        try (Connection connection = metadata.getConnection()) {
            try (PreparedStatement upsert = connection.prepareStatement("INSERT INTO node (guid, name, last_login) "
                    + "VALUES (?, ?, ?) ON CONFLICT (name) DO UPDATE SET last_login = excluded.last_login")) {
                // The random guid is kept only when the name is new; on conflict just last_login
                // changes, so the fresh guid of a second login is discarded.
                upsert.setString(1, UUID.randomUUID().toString());
                upsert.setString(2, request.name);
                upsert.setLong(3, System.currentTimeMillis());
                upsert.executeUpdate();
            }
            // Reads the guid back instead of returning the generated one, because after a conflict
            // the stored guid differs from it.
            try (PreparedStatement select = connection.prepareStatement("SELECT guid FROM node WHERE name = ?")) {
                select.setString(1, request.name);
                try (ResultSet rows = select.executeQuery()) {
                    rows.next();
                    return new NameAndGuid(request.name, rows.getString(1));
                }
            }
        }
    }
}
