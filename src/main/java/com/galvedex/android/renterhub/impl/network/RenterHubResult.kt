package com.galvedex.android.renterhub.impl.network

/**
 * The outcome of a renter hub call: its data, an error the service answered with, or no answer
 * because the network failed.
 */
sealed interface RenterHubResult<out T> {
    data class Success<out T>(val data: T) : RenterHubResult<T>

    data class ApiError(val error: String?) : RenterHubResult<Nothing>

    data object NetworkError : RenterHubResult<Nothing>
}
