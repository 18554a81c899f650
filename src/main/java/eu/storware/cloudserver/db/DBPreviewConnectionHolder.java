/*
 * Opens one connection from the objects data source on first request and hands the same one to
 * every caller. Both methods lock the holder, so the connection field and the used flag change
 * together.
 */
package eu.storware.cloudserver.db;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Holds one connection to the objects database for previews, and closes it once a whole period
 * has passed without use.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    private Connection connection;
    private boolean used;

    public synchronized Connection connection() throws SQLException {
        if (connection == null) {
            connection = objects.getConnection();
        }
        used = true;
        return connection;
    }

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    synchronized void action() throws SQLException {
        if (connection != null && !used) {
            connection.close();
            connection = null;
        }
        // The flag is cleared on every run, so the connection survives only if connection() is
        // called between two runs: last used at 0:30, it survives the 1:00 run and is closed at
        // 2:00.
        used = false;
    }
}
