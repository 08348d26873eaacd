package com.galvedex.android.buyingpower

/**
 * One-off events the buying power host's view model sends to the public screen.
 */
sealed interface PublicScreenEvent {
    /**
     * An outcome screen has shown its result.
     */
    data object ResultOutcomeEvent : PublicScreenEvent
}
