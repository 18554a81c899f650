/*
 * Checks a username and password and answers true or false instead of failing, so a wrong password
 * still gets 200 with value false.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.LoginRequest;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

/**
 * Tells a user whether a username and password are valid.
 */
@Path("/auth")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthController {

    @Inject
    IdentityProviderManager identityProviderManager;

    /**
     * PermitAll lets callers without credentials reach it, which they must to check credentials at
     * all.
     */
    @POST
    @Path("/login")
    @PermitAll
    public BooleanDTO login(LoginRequest request) {
        try {
            // Throws AuthenticationFailedException on bad credentials; the returned identity is
            // not needed, only whether the call succeeded.
            identityProviderManager.authenticateBlocking(new UsernamePasswordAuthenticationRequest(request.username,
                    new PasswordCredential(request.password.toCharArray())));
            return new BooleanDTO(true);
        } catch (AuthenticationFailedException e) {
            // Only AuthenticationFailedException becomes false; any other exception from
            // authentication propagates.
            return new BooleanDTO(false);
        }
    }
}
