package com.callano.networking.models

/**
 * What a repository hands its callers: the content, or that the request failed on the server's
 * side (Error) or could not reach it (NetworkError).
 */
sealed class RepoResult<out T> {
    data class Content<out T>(val data: T) : RepoResult<T>()

    data object Error : RepoResult<Nothing>()

    data object NetworkError : RepoResult<Nothing>()
}
