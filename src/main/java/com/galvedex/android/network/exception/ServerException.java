package com.galvedex.android.network.exception;

/**
 * A request reached the server but failed: the server answered with an error code, or its answer
 * could not be read. {@link #getErrorCode()} holds the server's code, or -1 when there is none.
 */
public class ServerException extends Exception {

    private final int mErrorCode;

    public ServerException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ServerException(int errorCode, Throwable cause) {
        super(cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
