/*
 * Signals an HTTP 499 client-closed request, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class ClientClosedException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
