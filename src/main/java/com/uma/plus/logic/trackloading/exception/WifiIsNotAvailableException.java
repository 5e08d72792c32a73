package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * A load allowed only over Wi-Fi was asked for while the device is on another network.
 */
public final class WifiIsNotAvailableException extends IOException {
}
