/*
 * Checks that the agent life timer deletes node rows whose last_login is more than ten minutes old
 * and keeps newer ones. Rows are written straight into the metadata datasource with millisecond
 * timestamps, and the timer's action is called once directly instead of waiting for its schedule.
 * Each row is then looked up by guid.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class AgentLifeTimerTest {

    @Inject
    AgentLifeTimer timer;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Test
    void removesNodesIdleForOverTenMinutesAndKeepsFreshOnes() throws SQLException {
        long now = System.currentTimeMillis();
        // At 11 and 9 minutes the two rows sit one minute on either side of the ten-minute limit,
        // so the result holds unless more than a minute passes between reading the clock and
        // running the timer.
        String stale = insertNode(now - TimeUnit.MINUTES.toMillis(11));
        String fresh = insertNode(now - TimeUnit.MINUTES.toMillis(9));

        timer.action();

        assertFalse(exists(stale));
        assertTrue(exists(fresh));
    }

    /**
     * A random guid, with the name built from it, keeps these rows from clashing with rows left by
     * other tests, and the guid is returned for the later lookup.
     */
    private String insertNode(long lastLogin) throws SQLException {
        String guid = UUID.randomUUID().toString();
        try (Connection connection = metadata.getConnection();
                PreparedStatement insert = connection.prepareStatement(
                        "INSERT INTO node (guid, name, last_login) VALUES (?, ?, ?)")) {
            insert.setString(1, guid);
            insert.setString(2, "node-" + guid);
            insert.setLong(3, lastLogin);
            insert.executeUpdate();
        }
        return guid;
    }

    private boolean exists(String guid) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT 1 FROM node WHERE guid = ?")) {
            select.setString(1, guid);
            try (ResultSet rows = select.executeQuery()) {
                // True when at least one row with that guid is still present.
                return rows.next();
            }
        }
    }
}
