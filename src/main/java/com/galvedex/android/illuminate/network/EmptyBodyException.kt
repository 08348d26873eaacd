package com.galvedex.android.illuminate.network

/**
 * Exception carrying the response body when the server's response body was not the expected empty one.
 */
class EmptyBodyException(
    val errorBody: String? = null
) : RuntimeException(buildExceptionMessage(errorBody))
