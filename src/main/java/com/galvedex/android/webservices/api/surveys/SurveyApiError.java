/*
 * Maps survey service error codes to enum constants and back through getErrorCode, with
 * PROTOCOL_IO_EXCEPTION and INVALID_LOGIN at 5501 and 5502 and negative codes for server, timeout,
 * client and auth failures.
 */
package com.galvedex.android.webservices.api.surveys;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

public enum SurveyApiError implements IGetError<Object> {
    PROTOCOL_IO_EXCEPTION(5501),
    INVALID_LOGIN(5502),
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3),
    AUTH_ERROR(-6);

    private int mErrorCode;
    private SurveyApiError(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * A code with no constant, such as 7, is logged and becomes SERVER_ERROR, so callers cannot
     * tell it apart from a real -1; the result is never null.
     */
    public static SurveyApiError getErrorByCode(int errCode) {
        for (SurveyApiError error : SurveyApiError.values()) {
            if (errCode == error.mErrorCode) {
                return error;
            }
        }

        ZLog.error("Invalid/untracked error code: " + errCode);
        return SurveyApiError.SERVER_ERROR;
    }
}
