package com.galvedex.android.illuminate.network

/**
 * An error where the device cannot properly make the network request
 */
class NetworkException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildExceptionMessage(message), cause)
