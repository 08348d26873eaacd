package com.galvedex.android.rachelapplication.lib.ui.common

/** Where a one-off request stands: not started, running, done with its data, or failed with its error. */
sealed class Status<out T, out E> {
    object Init : Status<Nothing, Nothing>()

    object Loading : Status<Nothing, Nothing>()

    data class Success<out T>(val data: T) : Status<T, Nothing>()

    data class Error<out E>(val data: E) : Status<Nothing, E>()
}

/** Why a request behind a [Status] failed. */
sealed class StatusError {
    object GeneralError : StatusError()

    object NetworkError : StatusError()
}
