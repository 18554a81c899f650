/*
 * Exercises the feature-toggle endpoints over HTTP with preemptive basic authentication, expecting
 * node1 to hold the NODE role and guest not to. It sets a toggle, reads the list, flips the toggle
 * and reads again. It then checks that missing credentials give 401 and a user without the role
 * gets 403.
 */
package eu.storware.cloudserver.controller;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;

@QuarkusTest
class FeatureToggleTest {

    @Test
    void nodeSetsAndChangesAToggle() {
        setToggle("dark-mode", true);
        // The Groovy path collects the enabled values of the toggles named dark-mode into a list,
        // so hasItem passes whatever position that row has.
        given().auth().preemptive().basic("node1", "secret").when().get("/feature-toggles")
                .then().statusCode(200).body("findAll { it.name == 'dark-mode' }.enabled", hasItem(true));

        setToggle("dark-mode", false);
        given().auth().preemptive().basic("node1", "secret").when().get("/feature-toggles")
                .then().statusCode(200).body("findAll { it.name == 'dark-mode' }.enabled", hasItem(false));
    }

    @Test
    void togglesNeedANode() {
        given().when().get("/feature-toggles").then().statusCode(401);
        given().contentType(ContentType.JSON).body("{\"enabled\":true}").when().put("/feature-toggles/x")
                .then().statusCode(401);
        given().auth().preemptive().basic("guest", "guest").when().get("/feature-toggles").then().statusCode(403);
    }

    private static void setToggle(String name, boolean enabled) {
        given().auth().preemptive().basic("node1", "secret").contentType(ContentType.JSON)
                .body("{\"enabled\":" + enabled + "}").when().put("/feature-toggles/" + name)
                .then().statusCode(204);
    }
}
