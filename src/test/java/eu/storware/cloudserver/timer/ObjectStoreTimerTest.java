/*
 * Drives the object store timer through the HTTP API. Tasks are created with POST /tasks as an
 * authenticated node, the timer's action is called directly, and the all-finished endpoint plus a
 * dump of stored paths show the outcome. A second test commits a task row from another transaction
 * while the timer runs on its own thread. It checks that the run ends without an exception and
 * that all tasks then report finished.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class ObjectStoreTimerTest {

    @Inject
    ObjectStoreTimer timer;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Test
    void createdTasksAreStoredFinishedAndDumped() throws SQLException, IOException {
        String first = "/data/" + UUID.randomUUID();
        String second = "/data/" + UUID.randomUUID();
        for (String path : List.of(first, second)) {
            // Each POST must echo the path back as the task name and assign a guid.
            node().contentType(ContentType.JSON).body("{\"path\":\"" + path + "\"}").when().post("/tasks")
                    .then().statusCode(200).body("name", equalTo(path)).body("guid", notNullValue());
        }
        // Before the timer runs, the new tasks are still unfinished.
        node().when().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(false));

        timer.action();

        node().when().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(true));
        // The endpoint writes the stored paths into this file under target and answers 204 with no
        // body.
        Path dump = Files.createTempFile(Path.of("target"), "dump", ".txt");
        node().contentType(ContentType.JSON).body("{\"file\":\"" + dump + "\"}")
                .when().post("/purge/dump-all-stored-paths").then().statusCode(204);
        // containsAll is used because the dump may also hold paths stored by other tests.
        assertTrue(Files.readAllLines(dump).containsAll(List.of(first, second)));
    }

    @Test
    void aTaskWrittenWhileTheTimerRunsDoesNotFailTheRun() throws Exception {
        node().contentType(ContentType.JSON).body("{\"path\":\"/data/" + UUID.randomUUID() + "\"}")
                .when().post("/tasks").then().statusCode(200);
        FutureTask<Void> run = new FutureTask<>(() -> {
            timer.action();
            return null;
        });
        // The writer keeps its insert uncommitted while the timer thread starts, and the 500 ms
        // sleep lets the run reach the database before the commit, so the run overlaps a pending
        // write.
        try (Connection writer = metadata.getConnection();
                PreparedStatement insert = writer.prepareStatement(
                        "INSERT INTO task (guid, path, finished) VALUES (?, ?, 0)")) {
            writer.setAutoCommit(false);
            insert.setString(1, UUID.randomUUID().toString());
            insert.setString(2, "/data/" + UUID.randomUUID());
            insert.executeUpdate();
            new Thread(run).start();
            Thread.sleep(500);
            writer.commit();
        }

        // get rethrows any exception from action wrapped in an ExecutionException, which fails the
        // test.
        run.get();
        node().when().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(true));
    }

    private static RequestSpecification node() {
        // Preemptive basic auth sends the credentials with the first request instead of waiting
        // for a 401 challenge.
        return given().auth().preemptive().basic("node1", "secret");
    }
}
