/*
 * Checks task deletion, the socket answer and role enforcement, reading the metadata database
 * directly to confirm which task rows remain. Tasks are created through the REST endpoint as
 * node1. The socket test connects a client endpoint whose messages land in a static queue.
 */
package eu.storware.cloudserver.controller;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import jakarta.inject.Inject;
import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class TaskTest {

    /**
     * Static because the container creates Client instances itself from the class, so the test can
     * only reach received messages through shared state.
     */
    private static final LinkedBlockingQueue<String> MESSAGES = new LinkedBlockingQueue<>();

    @TestHTTPResource("/ws/tasks")
    URI tasksSocket;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Test
    void deleteRemovesOnlyTheListedTasks() throws Exception {
        String removed = createTask("/removed");
        String kept = createTask("/kept");

        // The body is a JSON array holding only the first task's guid; the endpoint returns
        // nothing, hence 204.
        node().contentType(ContentType.JSON).body("[\"" + removed + "\"]").when().delete("/tasks")
                .then().statusCode(204);

        assertFalse(taskExists(removed));
        assertTrue(taskExists(kept));
    }

    @Test
    void socketAnswersWhatAllFinishedAnswers() throws Exception {
        createTask("/watched");
        try (Session session = ContainerProvider.getWebSocketContainer().connectToServer(Client.class, tasksSocket)) {
            session.getBasicRemote().sendText("status");
            // Compared with the REST answer rather than a fixed value, because ObjectStoreTimer
            // runs every second and may mark the task finished at any time. poll returns null if
            // nothing arrives within ten seconds, which fails the assertion.
            assertEquals(node().when().get("/tasks/all-finished").asString(), MESSAGES.poll(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void tasksNeedANode() {
        // Without credentials, the class-level role check answers 401 before either method runs.
        given().when().get("/tasks/all-finished").then().statusCode(401);
        given().contentType(ContentType.JSON).body("{\"path\":\"/x\"}").when().post("/tasks").then().statusCode(401);
    }

    private static String createTask(String path) {
        return node().contentType(ContentType.JSON).body("{\"path\":\"" + path + "\"}").when().post("/tasks")
                .then().statusCode(200).extract().path("guid");
    }

    /**
     * Returns whether a row with the guid exists, read straight from the database rather than
     * through the REST API.
     */
    private boolean taskExists(String guid) throws Exception {
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT 1 FROM task WHERE guid = ?")) {
            select.setString(1, guid);
            try (ResultSet rows = select.executeQuery()) {
                return rows.next();
            }
        }
    }

    private static RequestSpecification node() {
        return given().auth().preemptive().basic("node1", "secret");
    }

    @ClientEndpoint
    public static class Client {

        @OnMessage
        public void onMessage(String message) {
            MESSAGES.add(message);
        }
    }
}
