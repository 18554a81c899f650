/*
 * Registers five scheduled methods with the scheduler. For each method it records the declaring
 * class, the invoker class and the method name, plus a single schedule given as a Scheduled
 * annotation literal. It then hands the list to SchedulerRecorder.createContext and publishes the
 * result under "proxykey156". All of the work sits in one try block because Class.forName throws
 * the checked ClassNotFoundException, which rethrow passes on unchecked.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task recorded for the build step SchedulerProcessor.build.
 */
public class SchedulerProcessor$build1437647741 implements StartupTask {

    public SchedulerProcessor$build1437647741() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        try {
            SchedulerConfig schedulerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder recorder = new SchedulerRecorder(schedulerConfig);
            // The capacity of 5 matches the five methods added below, so the list never grows.
            ArrayList scheduledMethods = new ArrayList<>(5);

            // Each method is built the same way: set the declaring and invoker class names and the
            // method name, attach a one-element schedule list, then add the method to
            // scheduledMethods.
            MutableScheduledMethod selfMonitoringMethod = new MutableScheduledMethod();
            selfMonitoringMethod.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
            selfMonitoringMethod.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            selfMonitoringMethod.setMethodName("action");
            ArrayList selfMonitoringSchedules = new ArrayList<>(1);
            // PROCEED lets a new run start while the previous run of the same method is still
            // going, whereas the methods below that use SKIP drop a run that would overlap.
            Scheduled.ConcurrentExecution selfMonitoringExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit selfMonitoringUnit = TimeUnit.MINUTES;
            // The context class loader is read once and reused for every Class.forName lookup
            // below.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the Never class without running its static initializer, and a
            // missing class raises ClassNotFoundException, which the catch block handles.
            Class selfMonitoringNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // Only three arguments vary across the five literals: the concurrency mode, the
            // interval string (given twice), and the name string, here "SelfMonitoringTimer". The
            // rest, including 0L and MINUTES, are identical in every schedule.
            Scheduled_Proxy_AnnotationLiteral selfMonitoringSchedule = new Scheduled_Proxy_AnnotationLiteral(selfMonitoringExecution, "", 0L, selfMonitoringUnit, "30m", "30m", "<<auto>>", "", "SelfMonitoringTimer", "", selfMonitoringNever, "<<default timezone>>");
            selfMonitoringSchedules.add(selfMonitoringSchedule);
            selfMonitoringMethod.setSchedules(selfMonitoringSchedules);

            scheduledMethods.add(selfMonitoringMethod);

            MutableScheduledMethod objectStoreMethod = new MutableScheduledMethod();

            objectStoreMethod.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
            objectStoreMethod.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            objectStoreMethod.setMethodName("action");
            ArrayList objectStoreSchedules = new ArrayList<>(1);
            // With SKIP, a trigger that fires while the previous run is still going is dropped,
            // which matters at a "1s" interval.
            Scheduled.ConcurrentExecution objectStoreExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit objectStoreUnit = TimeUnit.MINUTES;
            Class objectStoreNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral objectStoreSchedule = new Scheduled_Proxy_AnnotationLiteral(objectStoreExecution, "", 0L, objectStoreUnit, "1s", "1s", "<<auto>>", "", "ObjectStoreTimer", "", objectStoreNever, "<<default timezone>>");
            objectStoreSchedules.add(objectStoreSchedule);
            objectStoreMethod.setSchedules(objectStoreSchedules);

            scheduledMethods.add(objectStoreMethod);

            MutableScheduledMethod connectionHolderMethod = new MutableScheduledMethod();

            connectionHolderMethod.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            connectionHolderMethod.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            connectionHolderMethod.setMethodName("action");
            ArrayList connectionHolderSchedules = new ArrayList<>(1);
            Scheduled.ConcurrentExecution connectionHolderExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit connectionHolderUnit = TimeUnit.MINUTES;
            Class connectionHolderNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // The name string here, "DBConnectionHolder", differs from the declaring class's
            // simple name, unlike the other four schedules.
            Scheduled_Proxy_AnnotationLiteral connectionHolderSchedule = new Scheduled_Proxy_AnnotationLiteral(connectionHolderExecution, "", 0L, connectionHolderUnit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", connectionHolderNever, "<<default timezone>>");
            connectionHolderSchedules.add(connectionHolderSchedule);
            connectionHolderMethod.setSchedules(connectionHolderSchedules);

            scheduledMethods.add(connectionHolderMethod);

            MutableScheduledMethod agentLifeMethod = new MutableScheduledMethod();

            agentLifeMethod.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
            agentLifeMethod.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            agentLifeMethod.setMethodName("action");
            ArrayList agentLifeSchedules = new ArrayList<>(1);
            // Like the self-monitoring method, this one uses PROCEED, while the other three
            // methods use SKIP.
            Scheduled.ConcurrentExecution agentLifeExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit agentLifeUnit = TimeUnit.MINUTES;
            Class agentLifeNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral agentLifeSchedule = new Scheduled_Proxy_AnnotationLiteral(agentLifeExecution, "", 0L, agentLifeUnit, "10m", "10m", "<<auto>>", "", "AgentLifeTimer", "", agentLifeNever, "<<default timezone>>");
            agentLifeSchedules.add(agentLifeSchedule);
            agentLifeMethod.setSchedules(agentLifeSchedules);

            scheduledMethods.add(agentLifeMethod);

            MutableScheduledMethod stagingSpaceMethod = new MutableScheduledMethod();

            stagingSpaceMethod.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
            stagingSpaceMethod.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            stagingSpaceMethod.setMethodName("action");
            ArrayList stagingSpaceSchedules = new ArrayList<>(1);
            Scheduled.ConcurrentExecution stagingSpaceExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit stagingSpaceUnit = TimeUnit.MINUTES;
            Class stagingSpaceNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // Across the five literals the interval strings are "30m", "1s", "1m", "10m" and
            // "10s", while the 0L and MINUTES arguments stay the same.
            Scheduled_Proxy_AnnotationLiteral stagingSpaceSchedule = new Scheduled_Proxy_AnnotationLiteral(stagingSpaceExecution, "", 0L, stagingSpaceUnit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", stagingSpaceNever, "<<default timezone>>");
            stagingSpaceSchedules.add(stagingSpaceSchedule);
            stagingSpaceMethod.setSchedules(stagingSpaceSchedules);

            scheduledMethods.add(stagingSpaceMethod);

            // The list goes in raw, and the recorder's context is published under
            // "proxykey156".
            $running_context.putValue("proxykey156", recorder.createContext(scheduledMethods, false, "SIMPLE"));
        } catch (Throwable thrown) {
            // rethrow never returns, but declaring RuntimeException as its result lets the call be
            // written after throw, so the compiler sees every path of deploy_0 ending.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a fresh empty array on each call, and deploy_0 receives it but never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, so checked exceptions need no declaration
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable itself is thrown unchanged, with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
