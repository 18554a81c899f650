/*
 * Covers both login endpoints. The user login answers 200 with true or false. The node login
 * returns the node's guid and keeps it across logins, and it refuses invalid bodies with 400 and
 * bad or non-node credentials with 401.
 */
package eu.storware.cloudserver.controller;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusTest
class LoginTest {

    @Test
    void userLoginTellsWhetherTheCredentialsAreValid() {
        login("/auth/login", "{\"username\":\"node1\",\"password\":\"secret\"}").statusCode(200).body("value", equalTo(true));
        login("/auth/login", "{\"username\":\"node1\",\"password\":\"wrong\"}").statusCode(200).body("value", equalTo(false));
    }

    @Test
    void nodeKeepsItsGuidAcrossLogins() {
        String guid = login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"secret\"}")
                .statusCode(200).body("name", equalTo("node1")).body("guid", notNullValue())
                .extract().path("guid");
        // The second login hits the upsert's conflict branch, so the stored guid comes back
        // unchanged.
        login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"secret\"}")
                .statusCode(200).body("guid", equalTo(guid));
    }

    @Test
    void nodeLoginRefusesBadRequestsAndCredentials() {
        login("/auth/node/login", "{\"name\":\"\",\"password\":\"secret\"}").statusCode(400);
        login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"\"}").statusCode(400);
        // 256 characters is one past the @Size limit of 255 on the node name.
        login("/auth/node/login", "{\"name\":\"" + "n".repeat(256) + "\",\"password\":\"secret\"}").statusCode(400);
        login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"wrong\"}").statusCode(401);
        // guest authenticates but lacks NODE, so this 401 comes from the role check, not the
        // password check.
        login("/auth/node/login", "{\"name\":\"guest\",\"password\":\"guest\"}").statusCode(401);
    }

    private static ValidatableResponse login(String path, String body) {
        return given().contentType(ContentType.JSON).body(body).when().post(path).then();
    }
}
