/*
 * Signals an HTTP 440 login timeout, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class LoginTimeoutException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
