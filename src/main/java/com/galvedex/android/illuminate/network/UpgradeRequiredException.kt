/*
 * Signals an HTTP 426 upgrade-required answer, keeping the raw error body.
 */
package com.galvedex.android.illuminate.network

class UpgradeRequiredException(
    val errorBody: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(errorBody), cause)
