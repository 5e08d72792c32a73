package com.uma.plus.logic.analytics;

/**
 * A play event whose start or finish time is not a valid timestamp.
 */
public final class InvalidEventException extends RuntimeException {

    public InvalidEventException(final long startTime, final long finishTime) {
        super("Invalid event time: start " + startTime + ", finish " + finishTime);
    }
}
