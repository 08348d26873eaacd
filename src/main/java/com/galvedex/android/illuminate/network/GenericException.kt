/*
 * Signals any HTTP error status without a dedicated exception, keeping the status code and raw
 * error body.
 */
package com.galvedex.android.illuminate.network

class GenericException(
    val code: Int,
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
