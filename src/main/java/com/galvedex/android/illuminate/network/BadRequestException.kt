/*
 * Signals an HTTP 400 bad request, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class BadRequestException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
