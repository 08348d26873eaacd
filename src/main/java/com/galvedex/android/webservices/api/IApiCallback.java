package com.galvedex.android.webservices.api;

/**
 * Callback of an asynchronous API call: onApiCallStart fires when the call is issued,
 * onApiCallEnd once with its result or its error.
 *
 * @param <I> the call's input
 * @param <R> the result type
 * @param <E> the error type
 */
public interface IApiCallback<I, R, E> {
    void onApiCallStart(I input);

    void onApiCallEnd(I input, ApiResponse<R, E> response);
}
