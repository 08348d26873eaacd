package com.galvedex.android.zhl.mortgage.domain

import com.apollographql.apollo.exception.ApolloHttpException

/**
 * Base of the quick-app use cases: turns a failed service call into a screen state. An HTTP 401 or
 * 403 answer means the session must sign in again; any other failure is a quick-app error.
 */
open class QuickAppServiceErrorHandler {
    fun getErrorModel(throwable: Throwable): MortgageScreenState<Nothing> {
        val status = (throwable as? ApolloHttpException)?.statusCode
        return if (status == HTTP_UNAUTHORIZED || status == HTTP_FORBIDDEN) {
            MortgageScreenState.Unauthorized
        } else {
            MortgageScreenState.QuickAppError(throwable)
        }
    }

    @JvmName("errorModelOf")
    fun Throwable.getErrorModel(): MortgageScreenState<Nothing> = getErrorModel(this)

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
    }
}
