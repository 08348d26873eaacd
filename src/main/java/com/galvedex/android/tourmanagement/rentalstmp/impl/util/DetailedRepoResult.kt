package com.galvedex.android.tourmanagement.rentalstmp.impl.util

/**
 * A repository call's outcome: the content, the server's error message, or a network failure,
 * which carries no message.
 */
sealed interface DetailedRepoResult<out T> {
    data class Content<out T>(val data: T) : DetailedRepoResult<T>

    data class Error(val data: String) : DetailedRepoResult<Nothing>

    data object NetworkError : DetailedRepoResult<Nothing>
}
