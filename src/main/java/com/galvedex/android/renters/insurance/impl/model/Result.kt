package com.galvedex.android.renters.insurance.impl.model

/**
 * The outcome of a renters insurance call: its data, the error the service answered with, an HTTP
 * failure with its message, or no answer because the network failed.
 */
sealed interface Result<out T> {
    data class Success<out T>(val data: T) : Result<T>

    data class ApiError(val error: Error?) : Result<Nothing>

    data class GenericError(val message: String?) : Result<Nothing>

    data object NetworkError : Result<Nothing>
}
