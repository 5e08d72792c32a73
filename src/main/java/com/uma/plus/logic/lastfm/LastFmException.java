package com.uma.plus.logic.lastfm;

/**
 * An error answer of the scrobbling API, typed by its error code.
 */
public class LastFmException extends Exception {

    /**
     * The error codes the app reacts to; any other code is UNKNOWN.
     */
    public enum Type {
        AUTHENTICATION_FAILED(4),
        INVALID_SESSION_KEY(9),
        SERVICE_OFFLINE(11),
        SERVICE_UNAVAILABLE(16),
        UNKNOWN(0);

        final int code;

        Type(final int code) {
            this.code = code;
        }

        static Type of(final int code) {
            for (final Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public final Type type;

    public LastFmException(final int code) {
        super("Last.fm error " + code);
        this.type = Type.of(code);
    }
}
