package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.event

import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.state.IncomeTerm

/** An event of the income-restricted speed bump screen. */
sealed interface IncomeRestrictedSpeedbumpViewEvent

/**
 * A change the renter made to the form. Each carries the form's other values as they stand, and
 * the listing's income limits, so that the check can run again from the event alone.
 */
sealed interface IncomeRestrictedSpeedbumpUserEvent : IncomeRestrictedSpeedbumpViewEvent {
    /** The household size field changed; [hhSizeStr] holds its digits. */
    data class NumberInHouseholdUpdated(
        val hhSizeStr: String,
        val hhIncome: Int?,
        val selectedTerm: IncomeTerm,
        val hhIncomeCarryOver: Map<Int, Int>,
    ) : IncomeRestrictedSpeedbumpUserEvent

    /** The income field changed; [hhIncome] holds its digits. */
    data class HouseholdIncomeUpdated(
        val hhIncome: String,
        val hhSize: Int?,
        val selectedTerm: IncomeTerm,
        val hhIncomeCarryOver: Map<Int, Int>,
    ) : IncomeRestrictedSpeedbumpUserEvent

    /** Another income term was picked; [newTerm] is the picked term's label. */
    data class IncomeTermFilterSelected(
        val newTerm: String,
        val hhIncome: Int?,
        val hhSize: Int?,
        val hhIncomeCarryOver: Map<Int, Int>,
    ) : IncomeRestrictedSpeedbumpUserEvent
}

/** What the screen reports for analytics. */
sealed interface IncomeRestrictedSpeedbumpAnalyticsEvent : IncomeRestrictedSpeedbumpViewEvent {
    /** The income info icon was tapped in the form named by [triggerLocation]. */
    data class IncomeTooltipClick(val triggerLocation: String) : IncomeRestrictedSpeedbumpAnalyticsEvent
}

/** Where the screen sends the renter. */
sealed interface IncomeRestrictedSpeedbumpNavigationEvent : IncomeRestrictedSpeedbumpViewEvent {
    /** Opens [url] in a browser tab. */
    data class OpenCustomTab(val url: String) : IncomeRestrictedSpeedbumpNavigationEvent
}
