/*
 * Exercises the self-monitoring and staging-space timers outside the container, by creating them
 * directly and capturing what they write through java.util.logging. One handler is attached to the
 * logger named after the timer class and collects records into a list. It is detached after each
 * test.
 */
package eu.storware.cloudserver.timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MonitoringTimerTest {

    private final List<LogRecord> records = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            records.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private Logger logger;

    /**
     * Loggers from Logger.getLogger are shared by name, so a handler left attached would keep
     * collecting records in later tests.
     */
    @AfterEach
    void removeHandler() {
        logger.removeHandler(handler);
    }

    @Test
    void selfMonitoringLogsHeapAndThreads() {
        capture(SelfMonitoringTimer.class);

        new SelfMonitoringTimer().action();

        // Exactly one record is expected, so the timer must log heap and thread figures in a
        // single message.
        assertEquals(1, records.size());
        assertTrue(records.get(0).getMessage().contains("Heap used"));
        assertTrue(records.get(0).getMessage().contains("live threads"));
    }

    @Test
    void stagingSpaceWarnsOnlyBelowTheMinimum() {
        capture(StagingSpaceMonitoringTimer.class);
        StagingSpaceMonitoringTimer timer = new StagingSpaceMonitoringTimer();
        timer.stagingPath = ".";

        // Free space can never fall below a minimum of 0 MB, so no record is written, while
        // Long.MAX_VALUE is more than any disk can have, so exactly one warning follows.
        timer.minFreeMb = 0;
        timer.action();
        assertTrue(records.isEmpty());

        timer.minFreeMb = Long.MAX_VALUE;
        timer.action();
        assertEquals(1, records.size());
        assertEquals(Level.WARNING, records.get(0).getLevel());
    }

    private void capture(Class<?> timer) {
        logger = Logger.getLogger(timer.getName());
        // Setting INFO lets informational records pass the logger's own level check whatever the
        // logging configuration says.
        logger.setLevel(Level.INFO);
        logger.addHandler(handler);
    }
}
