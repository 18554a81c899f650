/*
 * Implements the Scheduled annotation as a plain object, so scheduling metadata can be built at
 * runtime from twelve constructor values. AnnotationLiteral supplies annotationType, equals,
 * hashCode and toString by calling the member methods, so two literals with the same values
 * compare equal. Every accessor returns its constructor argument unchanged; no annotation defaults
 * are applied and no value is checked.
 */
package io.quarkus.scheduler;

import jakarta.enterprise.util.AnnotationLiteral;

import java.util.concurrent.TimeUnit;

/**
 * Literal of {@link Scheduled} that the recorded scheduler task instantiates. Quarkus generates
 * this class only inside the build's output, so the recorded sources need it to compile.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    /**
     * Stored as a raw Class so that any class can be passed in; the accessor below narrows it with
     * an unchecked cast.
     */
    private final Class skipExecutionIf;
    private final String timeZone;

    /**
     * Parameters are positional and eight of them are Strings, so swapping two, such as every and
     * delayed, still compiles but changes the schedule.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay,
            String identity, String overdueGracePeriod, Class skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    @Override
    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    /**
     * No check happens here, so a class that is not a SkipPredicate only surfaces when a caller
     * uses it as one.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
