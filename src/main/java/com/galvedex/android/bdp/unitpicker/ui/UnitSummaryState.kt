/*
 * Models a unit summary as a sealed hierarchy, so a `when` over it can cover both variants without
 * an else branch. Both variants carry the identifier, tags, room flag, price, size, availability
 * and unit number declared here. The mixed variant adds preformatted annotated summary and status
 * text and gives most fields defaults. The rental variant keeps price, size and availability text
 * as separate strings and requires every argument.
 */
package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

/**
 * Sealed class representing the state of a unit's summary to be displayed on the BDP.
 */
sealed class UnitSummaryState {
    /**
     * Required in both variants, with no default and no null allowed.
     */
    abstract val zpid: String
    /**
     * Defaults to an empty list only in the mixed variant.
     */
    abstract val mediaTagStateList: List<BdpTagState>
    /**
     * Has no default in either variant, so every caller must decide it.
     */
    abstract val isRoom: Boolean
    /**
     * Raw numbers stay nullable beside their display text, so an absent value is null rather than
     * a sentinel number.
     */
    abstract val price: Int?
    abstract val sqft: Int?
    abstract val availability: Long?
    abstract val unitNumber: String?

    /**
     * Summary with the unit's summary and listing status as preformatted annotated text.
     */
    data class UnitMixedSummaryState(
        override val zpid: String,
        override val mediaTagStateList: List<BdpTagState> = emptyList(),
        override val isRoom: Boolean,
        override val price: Int? = null,
        override val sqft: Int? = null,
        override val availability: Long? = null,
        override val unitNumber: String? = null,
        val photoUrl: String? = null,
        val title: String? = null,
        private val availabilityText: String? = null,
        val summaryText: AnnotatedString? = null,
        val listingStatusText: AnnotatedString? = null,
        val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState = TotalMonthlyPriceLabelState.NONE
    ) : UnitSummaryState()

    /**
     * Summary with price, size and availability as separately formatted texts.
     */
    data class UnitRentalSummaryState(
        override val zpid: String,
        override val mediaTagStateList: List<BdpTagState>,
        override val isRoom: Boolean,
        override val price: Int?,
        override val sqft: Int?,
        override val availability: Long?,
        override val unitNumber: String?,
        val photoUrl: String?,
        val title: String?,
        val priceText: String?,
        val sqftText: String?,
        val availabilityText: String?,
        val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState
    ) : UnitSummaryState()
}
