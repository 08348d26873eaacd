package com.galvedex.android.illuminate.network

/**
 * Exception when we are not logged into the platform where we are trying to access
 */
class UnauthorizedException(
    val errorBody: String?, /* Use message to override errorBody */
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(message ?: errorBody), cause)
