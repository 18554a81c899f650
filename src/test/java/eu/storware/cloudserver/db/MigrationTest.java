/*
 * Verifies that after startup each of the two named datasources holds its own tables, by listing
 * the tables JDBC metadata reports for each and checking for expected names.
 */
package eu.storware.cloudserver.db;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class MigrationTest {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @Test
    void eachDatasourceHoldsItsTablesAfterStart() throws SQLException {
        // The metadata datasource must hold all four tables, and the objects datasource must hold
        // stored_path.
        assertTrue(tables(metadata).containsAll(Set.of("node", "feature_toggle", "task", "protected_object")));
        assertTrue(tables(objects).contains("stored_path"));
    }

    /**
     * Gathers every ordinary table name across all catalogs and schemas, since "%" matches any
     * name, and the TreeSet drops names that repeat across schemas.
     */
    private static Set<String> tables(AgroalDataSource dataSource) throws SQLException {
        Set<String> tables = new TreeSet<>();
        try (Connection connection = dataSource.getConnection();
                ResultSet rows = connection.getMetaData().getTables(null, null, "%", new String[] {"TABLE"})) {
            while (rows.next()) {
                tables.add(rows.getString("TABLE_NAME"));
            }
        }
        return tables;
    }
}
