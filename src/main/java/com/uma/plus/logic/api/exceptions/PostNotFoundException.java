package com.uma.plus.logic.api.exceptions;

/**
 * The post no longer exists.
 */
public class PostNotFoundException extends ApiException {

    public PostNotFoundException() {
        super();
    }
}
