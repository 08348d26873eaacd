/*
 * Checked exception that only passes the caller's message on to Exception.
 */
package com.galvedex.android.ui.base.exception;

public class UserNotLoggedInException extends Exception {
    public UserNotLoggedInException(String message) {
        super(message);
    }
}
