package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The digest of the saved file differs from the expected one.
 */
public final class InvalidHashException extends IOException {
}
