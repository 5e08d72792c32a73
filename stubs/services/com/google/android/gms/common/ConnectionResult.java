// Stands in for Play services' availability codes.
package com.google.android.gms.common;

/**
 * Holds Play services availability codes only; unlike the library class, which has public
 * constructors, this stub cannot be constructed.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int TIMEOUT = 14;
    public static final int SERVICE_UPDATING = 18;

    private ConnectionResult() {
    }
}
