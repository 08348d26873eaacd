package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType

/** The outcome of a security question request: what came back, nothing, or why it failed. */
sealed class Response<out T> {
    data class Content<out T>(val data: T) : Response<T>()

    object Empty : Response<Nothing>()

    data class Error(val errorType: VerificationErrorType) : Response<Nothing>()
}
