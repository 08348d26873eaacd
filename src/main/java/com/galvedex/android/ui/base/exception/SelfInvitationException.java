package com.galvedex.android.ui.base.exception;

/**
 * Signals that the user tried to invite themselves as co-shopper. Only the message is carried.
 */
public class SelfInvitationException extends Exception {
    public SelfInvitationException(String message) {
        super(message);
    }
}
