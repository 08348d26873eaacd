package com.galvedex.android.webservices.api.adapter;

import com.galvedex.android.webservices.api.ApiResponse;

/**
 * Turns a server result of type T into an ApiResponse carrying either a V or an error E.
 */
public interface IResponseAdapter<T, V, E> {
    ApiResponse<V, E> adapt(T serverResult);
}
