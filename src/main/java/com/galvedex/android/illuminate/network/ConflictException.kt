/*
 * Signals an HTTP 409 conflict, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class ConflictException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
