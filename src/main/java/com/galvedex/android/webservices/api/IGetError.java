package com.galvedex.android.webservices.api;

/**
 * An API error: each error enum maps itself to the numeric code the server (or the client, for
 * negative codes) reports.
 *
 * @param <T> the kind of extra data the API attaches to its errors
 */
public interface IGetError<T> {
    int getErrorCode();
}
