/*
 * Signals an HTTP 404, keeping the raw error body and optional cause.
 */
package com.galvedex.android.illuminate.network

class NotFoundException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
