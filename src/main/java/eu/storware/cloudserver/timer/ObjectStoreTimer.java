package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Carries out the unfinished tasks: stores each task's path once in the objects database, then
 * marks the task finished.
 */
@ApplicationScoped
public class ObjectStoreTimer {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @Scheduled(every = "1s", delayed = "1s", identity = "ObjectStoreTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() throws SQLException {
        try (Connection tasks = metadata.getConnection();
                Connection store = objects.getConnection();
                PreparedStatement select = tasks.prepareStatement("SELECT guid, path FROM task WHERE finished = 0");
                PreparedStatement insert = store.prepareStatement("INSERT OR IGNORE INTO stored_path (path) VALUES (?)");
                PreparedStatement finish = tasks.prepareStatement("UPDATE task SET finished = 1 WHERE guid = ?")) {
            // One transaction that takes the write lock at its start (transaction_mode=IMMEDIATE): a read
            // that later writes fails at once, instead of waiting, while another connection writes.
            tasks.setAutoCommit(false);
            try (ResultSet rows = select.executeQuery()) {
                while (rows.next()) {
                    insert.setString(1, rows.getString(2));
                    insert.executeUpdate();
                    finish.setString(1, rows.getString(1));
                    finish.executeUpdate();
                }
            }
            tasks.commit();
        }
    }
}
