package com.galvedex.android.webservices.exception;

/**
 * Thrown when a server response can't be parsed into the expected result.
 */
public class ResponseParsingException extends RuntimeException {
    public ResponseParsingException(String message) {
        super(message);
    }

    public ResponseParsingException(Throwable cause) {
        super(cause);
    }

    public ResponseParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
