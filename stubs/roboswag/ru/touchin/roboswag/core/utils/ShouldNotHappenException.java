// Stand-in for the roboswag library's ShouldNotHappenException: an unchecked error for impossible states.
package ru.touchin.roboswag.core.utils;

public class ShouldNotHappenException extends RuntimeException {

    public ShouldNotHappenException() {
        super();
    }

    public ShouldNotHappenException(final String message) {
        super(message);
    }

    public ShouldNotHappenException(final Throwable cause) {
        super(cause);
    }
}
