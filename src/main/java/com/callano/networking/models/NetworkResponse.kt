package com.callano.networking.models

import java.io.IOException

/**
 * The outcome of one request: the parsed body, a non-2xx reply with its status and raw error
 * body, a connection failure, or any other failure (for example a body that does not parse).
 */
sealed class NetworkResponse<out T> {
    data class Content<out T>(val body: T) : NetworkResponse<T>()

    data class ApiError(val body: String?, val code: Int) : NetworkResponse<Nothing>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing>()
}
