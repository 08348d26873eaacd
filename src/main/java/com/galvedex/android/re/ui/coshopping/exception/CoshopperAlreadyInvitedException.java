/*
 * Extends Throwable rather than Exception, so catch (Exception) does not catch it. The message
 * reads the user's email, so coshopper and its user must not be null.
 */
package com.galvedex.android.re.ui.coshopping.exception;

import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

public class CoshopperAlreadyInvitedException extends Throwable {

    private Coshopper mCoshopper;

    public CoshopperAlreadyInvitedException(Coshopper coshopper) {
        super("Coshopper " + coshopper.getUser().getUserEmail() + " is already invited.");
        mCoshopper = coshopper;
    }

    public Coshopper getCoshopper() {
        return mCoshopper;
    }
}
