/*
 * Checked exception carrying only a message.
 */
package com.galvedex.android.data.renterresume;

public class RenterResumeFieldUpdateException extends Exception {

    public RenterResumeFieldUpdateException(String message) {
        super(message);
    }
}
