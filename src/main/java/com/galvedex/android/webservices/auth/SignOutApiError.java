/*
 * Maps sign-out error codes 1701 to 1703 and the negative server, timeout and client codes to enum
 * constants.
 */
package com.galvedex.android.webservices.auth;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

public enum SignOutApiError implements IGetError<Object> {
    LOGOUT_FAILED(1701),
    PROTOCOL_IO_EXCEPTION(1702),
    INSECURE_CALL(1703),
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    private int mErrorCode;
    private SignOutApiError(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Any code other than the six listed, such as 1704, is logged and returns SERVER_ERROR, never
     * null.
     */
    public static SignOutApiError getErrorByCode(int errCode) {
        for (SignOutApiError err : SignOutApiError.values()) {
            if (err.mErrorCode == errCode) {
                return err;
            }
        }

        ZLog.error("Invalid/untracked error code: " + errCode);
        return SERVER_ERROR;
    }
}
