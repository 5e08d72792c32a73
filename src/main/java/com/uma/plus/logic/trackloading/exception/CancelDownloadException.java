package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The download was cancelled through its cancellation signal.
 */
public final class CancelDownloadException extends IOException {
}
