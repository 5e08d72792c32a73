package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The track's data ended before the expected size.
 */
public final class InvalidContentSizeException extends IOException {
}
