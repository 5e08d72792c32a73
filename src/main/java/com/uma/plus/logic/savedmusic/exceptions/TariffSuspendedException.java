package com.uma.plus.logic.savedmusic.exceptions;

/**
 * The user's tariff is suspended.
 */
public final class TariffSuspendedException extends Exception {
}
