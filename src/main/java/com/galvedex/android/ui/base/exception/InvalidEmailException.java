package com.galvedex.android.ui.base.exception;

/**
 * Signals that the email address given for a co-shopper is not valid. Only the message is carried.
 */
public class InvalidEmailException extends Exception {
    public InvalidEmailException(String message) {
        super(message);
    }
}
