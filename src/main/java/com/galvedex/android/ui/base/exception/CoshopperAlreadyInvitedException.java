package com.galvedex.android.ui.base.exception;

/**
 * Signals that the invited co-shopper was already invited. Only the message is carried.
 */
public class CoshopperAlreadyInvitedException extends Exception {
    public CoshopperAlreadyInvitedException(String message) {
        super(message);
    }
}
