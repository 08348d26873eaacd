package com.galvedex.android.re.ui.viewmodel;

/**
 * Result wrapper holding a status plus success data T, or error data E with an optional message.
 */
public class Resource<T, E>
{

    public enum Status
    {
        Loading,
        Success,
        Error,
        Cancelled,
    }

    public final Status status;
    public final T successData;
    public final String message;
    public final E errorData;

    /**
     * use the first public constructor to instantiate a Resource with type Success and supplied T data.
     * use the second public constructor to instantiate a Resource with type Error and supplied message String and E typed data.
     * use the third public constructor to instantiate a Resource with type Error, E typed data and T data, and no message.
     * use the fourth public constructor to instantiate a Resource with type Loading or Cancelled and no data and no message.
     */
    private Resource(Status status, T successData, E errorData, String message)
    {
        this.status = status;
        this.successData = successData;
        this.message = message;
        this.errorData = errorData;
    }

    /**
     * Success status with its data; errorData and message stay null.
     */
    public Resource(T successData) {
        this(Status.Success, successData, null, null);
    }

    public Resource(E errorData, String errorMessage) {
        this(Status.Error, null, errorData, errorMessage);
    }

    /**
     * Error status that still carries success data alongside the error data.
     */
    public Resource(E errorData, T extraSuccessData, String errorMessage) {
        this(Status.Error, extraSuccessData, errorData, null);
    }

    /**
     * true gives Loading and false gives Cancelled; neither carries data or a message.
     */
    public Resource(boolean loading) {
        this(loading ? Status.Loading : Status.Cancelled, null, null, null);
    }

}
