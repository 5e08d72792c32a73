package com.uma.plus.logic.api.exceptions;

import java.io.IOException;

/**
 * A TLS handshake failed while none of the bundled certificates is valid now.
 */
public class CertificateIsNotValidException extends IOException {

    public CertificateIsNotValidException(final Throwable cause) {
        super(cause);
    }
}
