package com.uma.plus.logic.tariff;

/**
 * The store ended a purchase flow with an error; response is the store's response code
 * (1 cancelled by the user, 7 already owned).
 */
public final class PurchaseErrorException extends Exception {

    public final int response;

    public PurchaseErrorException(final int response, final Exception cause) {
        super("Purchase failed with response " + response, cause);
        this.response = response;
    }
}
