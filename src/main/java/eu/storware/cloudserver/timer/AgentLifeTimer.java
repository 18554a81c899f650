/*
 * Every ten minutes deletes the node rows whose last_login is more than ten minutes old, and logs
 * how many it removed. AuthNodeController writes last_login in epoch milliseconds.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import org.jboss.logging.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

/**
 * Forgets the nodes that have not logged in for ten minutes.
 */
@ApplicationScoped
public class AgentLifeTimer {

    private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);
    private static final long NODE_LIFETIME_MS = TimeUnit.MINUTES.toMillis(10);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Scheduled(every = "10m", delayed = "10m", identity = "AgentLifeTimer")
    void action() throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement delete = connection.prepareStatement("DELETE FROM node WHERE last_login < ?")) {
            // With runs ten minutes apart, a node is removed between ten and twenty minutes after
            // its last login: logged in at 0:05, it survives the 0:10 run (cutoff 0:00) and goes
            // at the 0:20 run (cutoff 0:10).
            delete.setLong(1, System.currentTimeMillis() - NODE_LIFETIME_MS);
            LOG.infof("Removed %d inactive nodes", delete.executeUpdate());
        }
    }
}
