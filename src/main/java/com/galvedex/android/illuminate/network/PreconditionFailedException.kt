package com.galvedex.android.illuminate.network

/**
 * An error indicating that the necessary precondition for a request was not satisfied.
 * Corresponds to a 412 Precondition Failed response from Illuminate.
 */
class PreconditionFailedException(
    val errorBody: String? = null
) : RuntimeException(buildExceptionMessage(errorBody))
