/*
 * Every ten seconds checks the usable space on the partition holding the configured staging path,
 * and logs a warning while it is below the configured minimum.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import java.io.File;

/**
 * Warns when the staging directory's disk has less usable space than configured.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);
    private static final long MB = 1024 * 1024;

    @ConfigProperty(name = "cloudserver.staging.path")
    String stagingPath;

    @ConfigProperty(name = "cloudserver.staging.min-free-mb")
    long minFreeMb;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        // Bytes truncate to whole megabytes, so 5,000,000,000 bytes gives 4768; getUsableSpace
        // returns 0 for a path that does not exist, which warns whenever the minimum is above 0.
        long freeMb = new File(stagingPath).getUsableSpace() / MB;
        if (freeMb < minFreeMb) {
            LOG.warnf("Staging path %s has %d MB free, less than %d MB", stagingPath, freeMb, minFreeMb);
        }
    }
}
