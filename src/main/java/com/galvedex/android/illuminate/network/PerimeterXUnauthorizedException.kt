/*
 * Signals an HTTP 403 PerimeterX block, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class PerimeterXUnauthorizedException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
