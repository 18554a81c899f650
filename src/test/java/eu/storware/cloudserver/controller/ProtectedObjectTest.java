/*
 * Posts protected objects over HTTP and checks the full list that the endpoint answers with,
 * including renaming by guid and refusing invalid bodies.
 */
package eu.storware.cloudserver.controller;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

@QuarkusTest
class ProtectedObjectTest {

    @Test
    void objectsAreAddedAndRenamedByGuid() {
        // Random guids keep these rows apart from any left by other tests, because the response
        // lists every row in the table.
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();
        post("{\"objects\":[{\"name\":\"vm1\",\"guid\":\"" + first + "\"},{\"name\":\"vm2\",\"guid\":\"" + second + "\"}]}")
                .statusCode(200)
                .body("findAll { it.guid == '" + first + "' }.name", hasItem("vm1"))
                .body("findAll { it.guid == '" + second + "' }.name", hasItem("vm2"));

        // Re-posting the first guid with a new name must replace vm1, not add a second row beside
        // it.
        post("{\"objects\":[{\"name\":\"vm1-renamed\",\"guid\":\"" + first + "\"}]}")
                .statusCode(200)
                .body("findAll { it.guid == '" + first + "' }.name", hasItem("vm1-renamed"))
                .body("findAll { it.guid == '" + first + "' }.name", not(hasItem("vm1")));
    }

    @Test
    void invalidObjectsAreRefused() {
        post("{\"objects\":[]}").statusCode(400);
        // A guid of one space fails @NotBlank on the list element, which @Valid in the list type
        // checks, giving 400.
        post("{\"objects\":[{\"name\":\"vm\",\"guid\":\" \"}]}").statusCode(400);
    }

    private static ValidatableResponse post(String body) {
        return given().contentType(ContentType.JSON).body(body).when().post("/protected-objects").then();
    }
}
