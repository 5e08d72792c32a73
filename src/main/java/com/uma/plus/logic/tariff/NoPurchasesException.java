package com.uma.plus.logic.tariff;

/**
 * The store holds no purchases of the app's subscriptions.
 */
public final class NoPurchasesException extends Exception {
}
