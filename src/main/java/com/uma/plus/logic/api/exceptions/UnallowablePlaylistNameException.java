package com.uma.plus.logic.api.exceptions;

/**
 * The API does not allow this playlist name.
 */
public class UnallowablePlaylistNameException extends ApiException {

    public UnallowablePlaylistNameException() {
        super();
    }
}
