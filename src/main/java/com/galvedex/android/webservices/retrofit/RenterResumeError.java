package com.galvedex.android.webservices.retrofit;

/**
 * Outcome of a renter resume request as the renter resume screens see it: one constant for each
 * code of the renter profile service (RenterProfileApi.RenterProfileApiError), looked up by code.
 */
public enum RenterResumeError {
    NO_ERROR(0),
    IO_EXCEPTION(4701),
    INVALID_LOGIN(4702),
    INVALID_ACTION(4703),
    INSECURE_CALL(4704),
    EMPTY_FIELD_LIST(4705),
    INVALID_RENTER_RESUME_VERSION(4706),
    NO_RENTER_RESUME(4707),
    GENERIC_SERVER_ERROR(4708),
    PARAM_PARSE_ERROR(4709),
    UPDATE_RENTER_RESUME_ERROR(4710),
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3),
    AUTH_ERROR(-6);

    private final int mErrorCode;

    RenterResumeError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * The constant with the given code; an unknown code gives SERVER_ERROR.
     */
    public static RenterResumeError getErrorByErrorCode(int errorCode) {
        for (RenterResumeError error : values()) {
            if (error.mErrorCode == errorCode) {
                return error;
            }
        }
        return SERVER_ERROR;
    }
}
