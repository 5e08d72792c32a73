// Stands in for ExoPlayer 2's HttpDataSource: a data source over HTTP and the errors it raises.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

import unnamed.bco;

public interface HttpDataSource extends bco {

    class HttpDataSourceException extends IOException {

        public HttpDataSourceException(String message) {
            super(message);
        }

        public HttpDataSourceException(String message, IOException cause) {
            super(message, cause);
        }
    }

    /** The server answered with a status outside 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {

        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }

    /** The server answered with content of a type that cannot be played. */
    final class InvalidContentTypeException extends HttpDataSourceException {

        public InvalidContentTypeException(String contentType) {
            super("Invalid content type: " + contentType);
        }
    }
}
