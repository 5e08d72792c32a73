package com.uma.plus.logic.savedmusic.exceptions;

/**
 * The user has no tariff for saving music.
 */
public final class NoTariffException extends Exception {
}
