package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The download was stopped before it finished; like a cancel, it is not reported as a failure.
 */
public final class InterruptDownloadException extends IOException {
}
