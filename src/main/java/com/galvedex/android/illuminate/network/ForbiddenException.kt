package com.galvedex.android.illuminate.network

/**
 * Exception when we try to access a resource that we do not have access to.
 *
 */
class ForbiddenException(
    val errorBody: String?, /* Use message to override errorBody */
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(message ?: errorBody), cause)
