package com.uma.plus.logic.api.exceptions;

import com.uma.plus.logic.VkMusicException;

/**
 * The music API's answer came without its data; such a request may be retried.
 */
public class VkMusicApiException extends VkMusicException {

    public VkMusicApiException(final String message) {
        super(message);
    }
}
