/*
 * Checks that the holder hands out one shared connection, leaves it open after a single action
 * call, closes it on the second action call with no fetch in between, and then opens a new one.
 */
package eu.storware.cloudserver.db;

import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.SQLException;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class DBPreviewConnectionHolderTest {

    @Inject
    DBPreviewConnectionHolder holder;

    @Test
    void closesTheConnectionOnlyAfterAPeriodWithoutUse() throws SQLException {
        Connection connection = holder.connection();
        assertSame(connection, holder.connection());

        // The first action call after a fetch must leave the connection open, and only a second
        // call with no fetch in between closes it.
        holder.action();
        assertFalse(connection.isClosed());

        holder.action();
        assertTrue(connection.isClosed());

        // A fetch after the close must give a new, open connection instead of handing back the
        // closed one.
        Connection reopened = holder.connection();
        assertNotSame(connection, reopened);
        assertFalse(reopened.isClosed());
    }
}
