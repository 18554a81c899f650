package eu.storware.cloudserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

/**
 * Credentials posted by a node when it logs in.
 */
public class LoginNodeRequest {

    @NotBlank
    @Size(max = 255)
    public String name;
    @NotBlank
    public String password;
}
