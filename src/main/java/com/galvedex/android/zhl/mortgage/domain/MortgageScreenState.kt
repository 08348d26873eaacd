package com.galvedex.android.zhl.mortgage.domain

/**
 * What a quick-app mortgage screen shows: loading, the loaded page model, a sign-in wall, or an
 * error.
 */
sealed class MortgageScreenState<out T> {
    data object Loading : MortgageScreenState<Nothing>()

    /** chatBotTitle is the title the screen's top bar shows over the page. */
    data class Success<T>(val pageModel: T, val chatBotTitle: String = "") : MortgageScreenState<T>()

    /** The session is not signed in (or no longer allowed): the screen hands over to sign-in. */
    data object Unauthorized : MortgageScreenState<Nothing>()

    /**
     * handoffInfoForNativePage is set when the error must hand the user over to a native page; a
     * null value leaves the user where they are.
     */
    data class QuickAppError(
        val throwable: Throwable? = null,
        val handoffInfoForNativePage: QuickAppHandoffInfo? = null,
    ) : MortgageScreenState<Nothing>()
}
