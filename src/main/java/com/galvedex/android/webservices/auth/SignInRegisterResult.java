package com.galvedex.android.webservices.auth;

import com.galvedex.android.webservices.ZillowError;

/**
 * Result of a register-user call: the server's response code and message through ZillowError,
 * plus the new account's zuid and professional-user flag. The registration response carries no
 * email, so getEmail stays null.
 */
public class SignInRegisterResult extends ZillowError {
    private final String mZuid;
    private final boolean mIsProfessionalUser;
    private String mEmail;

    public SignInRegisterResult(String responseMessage, int responseCode, String zuid, boolean isProfessionalUser) {
        super(responseMessage, responseCode, false, null);
        mZuid = zuid;
        mIsProfessionalUser = isProfessionalUser;
    }

    public String getZuid() {
        return mZuid;
    }

    public boolean isProfessionalUser() {
        return mIsProfessionalUser;
    }

    public String getEmail() {
        return mEmail;
    }
}
