/*
 * Lists sign-in error codes, with 480 for a deactivated account, 1101 to 1107 for the ZILLOW_
 * constants, 2601 to 2617 for the EXT_ constants, and -1 to -3 for server, timeout and client
 * failures; getErrorByCode maps a code back to its constant.
 */
package com.galvedex.android.webservices.auth;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

public enum SignInApiError implements IGetError<Object> {
    DEACTIVATED_ACCOUNT(480),
    ZILLOW_LOGIN_FAILED(1101),
    ZILLOW_PROTOCOL_IO_EXCEPTION(1102),
    ZILLOW_INSECURE_CALL(1103),
    ZILLOW_MISSING_EMAIL(1104),
    ZILLOW_MISSING_PASSWORD(1105),
    ZILLOW_DISABLED_USER(1106),
    ZILLOW_MIGRATED_USER(1107),
    EXT_GENERIC_FAILURE(2601),
    EXT_LOGIN_FAILED(2602),
    EXT_ACCOUNT_DOES_NOT_EXIST(2603),
    EXT_ACCOUNT_EXISTS(2604),
    EXT_BAD_CREDENTIALS(2605),
    EXT_DUPLICATE_ACCOUNT(2606),
    EXT_MIGRATED_USER(2607),
    EXT_DUPLICATE_SCREEN_NAME(2608),
    EXT_RESTRICTED_SCREEN_NAME(2609),
    EXT_INVALID_SCREEN_NAME(2610),
    EXT_DISABLED_USER(2611),
    EXT_INSECURE_CALL(2612),
    EXT_MISSING_AUTH_ID(2613),
    EXT_MISSING_AUTH_TOKEN(2614),
    EXT_MISSING_PSWD(2615),
    EXT_PROTOCO_EX(2616),
    EXT_EXISTING_USER_SIGNED_IN(2617),
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    private int mErrorCode;
    private SignInApiError(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns the single constant whose code matches. A code with no constant is logged and
     * becomes SERVER_ERROR; for example 1108, which lies past the ZILLOW_ range, and -6, which has
     * no constant in this enum, both return SERVER_ERROR.
     */
    public static SignInApiError getErrorByCode(int errCode) {
        for(SignInApiError err : SignInApiError.values()) {
            if (errCode == err.mErrorCode) {
                return err;
            }
        }

        ZLog.error("Invalid/untracked error code: " + errCode);
        return SignInApiError.SERVER_ERROR;
    }
}
