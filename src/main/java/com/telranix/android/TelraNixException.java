package com.telranix.android;

/**
 * Collecting the device facts failed.
 */
public class TelraNixException extends Exception {
    public TelraNixException(String message, Throwable cause) {
        super(message, cause);
    }
}
