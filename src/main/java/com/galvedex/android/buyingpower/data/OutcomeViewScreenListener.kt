package com.galvedex.android.buyingpower.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers, across the buying power screens, whether the user has seen the outcome screen in this
 * flow; the input collection asks for it when it fetches its view.
 */
@Singleton
class OutcomeViewScreenListener @Inject constructor() {
    var isOutcomeScreenViewed: Boolean = false

    /**
     * Called when the flow's screen leaves composition.
     */
    fun clearOutcomeViewScreenState() {
        isOutcomeScreenViewed = false
    }

    /**
     * Called when the flow's view model is cleared, so a later flow starts unseen.
     */
    fun reset() {
        isOutcomeScreenViewed = false
    }
}
