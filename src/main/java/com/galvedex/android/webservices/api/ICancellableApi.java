package com.galvedex.android.webservices.api;

/**
 * Handle of an API call in flight; cancel stops it, and its callback is then not called.
 */
public interface ICancellableApi {
    void cancel();
}
