/*
 * Signals an HTTP 500 internal server error, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class InternalErrorException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
