/*
 * A Throwable rather than an Exception, carrying the rejected email string; the message appends it
 * as is, so null reads "Invalid email null".
 */
package com.galvedex.android.re.ui.coshopping.exception;

public class InvalidEmailException extends Throwable {

    private final String mEmail;

    public InvalidEmailException(String email) {
        super("Invalid email " + email);
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }
}
