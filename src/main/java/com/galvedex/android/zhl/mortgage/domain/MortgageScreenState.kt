package com.galvedex.android.zhl.mortgage.domain

/**
 * What a quick-app mortgage screen shows: loading, the loaded page model, a sign-in wall, or an
 * error.
 */
sealed class MortgageScreenState<out T> {
    data object Loading : MortgageScreenState<Nothing>()

    data class Success<T>(val pageModel: T) : MortgageScreenState<T>()

    /** The session is not signed in (or no longer allowed): the screen hands over to sign-in. */
    data object Unauthorized : MortgageScreenState<Nothing>()

    data class QuickAppError(val throwable: Throwable? = null) : MortgageScreenState<Nothing>()
}
