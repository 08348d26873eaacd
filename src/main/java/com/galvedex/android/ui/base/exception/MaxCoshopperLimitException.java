package com.galvedex.android.ui.base.exception;

/**
 * Signals that the user already has as many co-shoppers as allowed. Only the message is carried.
 */
public class MaxCoshopperLimitException extends Exception {
    public MaxCoshopperLimitException(String message) {
        super(message);
    }
}
