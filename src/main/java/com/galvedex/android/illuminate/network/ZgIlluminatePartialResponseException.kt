/*
 * Marks a partial Illuminate response; the sealed hierarchy lets callers match exhaustively on the
 * failure kind.
 */
package com.galvedex.android.illuminate.network

/**
 * Exception used when returning a partial response from Illuminate
 */
sealed class ZgIlluminatePartialResponseException(message: String) : RuntimeException(message) {
    /**
     * Data class, so instances with equal messages compare equal.
     */
    data class ZimPermissionDeniedException(override val message: String) :
        ZgIlluminatePartialResponseException(message)
    data class OtherException(override val message: String) :
        ZgIlluminatePartialResponseException(message)
}
