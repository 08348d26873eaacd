package com.galvedex.android.debug.impersonation

/**
 * Outcome of an impersonation request: the value on success, [Failure] when the server refused or
 * answered unexpectedly, [Error] when the request threw. Failure and Error, typed Nothing, fit any
 * Result<T>.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()

    data object Failure : Result<Nothing>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
