package com.uma.plus.logic.api.exceptions;

/**
 * The user hides their music.
 */
public class UserHideMusicException extends ApiException {

    public UserHideMusicException() {
        super();
    }
}
