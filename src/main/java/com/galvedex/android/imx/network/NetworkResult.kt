/*
 * Models the outcome of a network call: success data, an error code with an optional message, or a
 * thrown exception.
 */
package com.galvedex.android.imx.network

sealed interface NetworkResult<T : Any> {
    data class Success<T : Any>(val data: T) : NetworkResult<T>
    data class Error<T : Any>(val code: Int, val message: String?) : NetworkResult<T>
    data class Exception<T : Any>(val e: Throwable) : NetworkResult<T>

    /**
     * An Error becomes an ApiError failure, while an Exception passes its throwable through
     * unchanged.
     */
    fun toResult(): Result<T> {
        return when (this) {
            is Success -> Result.success(data)
            is Error -> Result.failure(ApiError(code, message))
            is Exception -> Result.failure(e)
        }
    }
}
