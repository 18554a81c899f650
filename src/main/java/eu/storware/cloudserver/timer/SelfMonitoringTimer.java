/*
 * Every thirty minutes logs the heap used, the heap maximum and the live thread count, read from
 * the platform MXBeans.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import org.jboss.logging.Logger;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;

/**
 * Logs the server's heap use and live thread count.
 */
@ApplicationScoped
public class SelfMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);
    private static final long MB = 1024 * 1024;

    @Scheduled(every = "30m", delayed = "30m", identity = "SelfMonitoringTimer")
    void action() {
        MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
        // Integer division truncates to whole megabytes, and a heap without a defined maximum
        // reports -1, which prints as 0.
        LOG.infof("Heap used %d MB of max %d MB, live threads %d", heap.getUsed() / MB, heap.getMax() / MB,
                ManagementFactory.getThreadMXBean().getThreadCount());
    }
}
