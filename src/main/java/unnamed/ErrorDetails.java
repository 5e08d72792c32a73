/*
 * Carries either an error message or a numeric code; whichever is not given stays null or zero.
 */
package unnamed;

public final class ErrorDetails {
    public final String message;
    public final int code;

    public ErrorDetails() {
        message = null;
        code = 0;
    }

    public ErrorDetails(String msg) {
        message = msg;
        code = 0;
    }

    public ErrorDetails(int num) {
        message = null;
        code = num;
    }
}
