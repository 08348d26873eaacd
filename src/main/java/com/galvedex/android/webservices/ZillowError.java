package com.galvedex.android.webservices;

/**
 * Outcome of a legacy web-service call: the server's response code and message, and the data
 * parsed from the response.
 */
public class ZillowError {
    private final String mErrorText;
    private final int mErrorCode;
    private final boolean mFatal;
    private final Object mData;

    public ZillowError(String errorText, int errorCode, boolean fatal, Object data) {
        mErrorText = errorText;
        mErrorCode = errorCode;
        mFatal = fatal;
        mData = data;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public Object getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "ZillowError(errorCode=" + mErrorCode + ", errorText=" + mErrorText + ", fatal=" + mFatal + ")";
    }
}
