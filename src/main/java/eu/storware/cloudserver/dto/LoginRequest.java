package eu.storware.cloudserver.dto;

/**
 * Credentials posted to the user login.
 */
public class LoginRequest {

    public String username;
    public String password;
}
