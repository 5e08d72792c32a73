package com.uma.plus.logic.api.exceptions;

import com.uma.plus.logic.VkMusicException;

/**
 * The music API answered with an error the app knows; VkMusicApiClient maps each error answer to
 * its subclass.
 */
public class ApiException extends VkMusicException {

    public ApiException() {
        super();
    }

    public ApiException(final String message) {
        super(message);
    }
}
