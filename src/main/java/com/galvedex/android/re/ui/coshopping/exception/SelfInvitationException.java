/*
 * Checked exception holding an email that the fixed message leaves out, so getSelfEmail is the
 * only way to read it.
 */
package com.galvedex.android.re.ui.coshopping.exception;

public class SelfInvitationException extends Exception {

    private String mSelfEmail;

    public SelfInvitationException(String email) {
        super("Cannot invite self for coshopping.");
        mSelfEmail = email;
    }

    public String getSelfEmail() {
        return mSelfEmail;
    }
}
