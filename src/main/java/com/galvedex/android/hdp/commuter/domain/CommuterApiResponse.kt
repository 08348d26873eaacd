package com.galvedex.android.hdp.commuter.domain

/**
 * Result of a commute operation: the returned [Success.data], or the [Error.exception] it failed
 * with.
 */
sealed interface CommuterApiResponse<out T> {
    data class Success<out T>(val data: T) : CommuterApiResponse<T>

    data class Error(val exception: Exception) : CommuterApiResponse<Nothing>
}
