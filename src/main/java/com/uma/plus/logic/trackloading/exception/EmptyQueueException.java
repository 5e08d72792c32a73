package com.uma.plus.logic.trackloading.exception;

/**
 * The download queue has no track to take.
 */
public final class EmptyQueueException extends Exception {
}
