package com.galvedex.android.totalmonthlyprice.common

import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

object TotalMonthlyPriceLabelStateProvider {

    /**
     * Used only by the Boolean overload; the feature-flag overload takes its states from
     * enabledStates instead.
     */
    private val TOTAL_MONTHLY_PRICE_REQUIRED_STATES = setOf("MA")

    /**
     * Returns the state of the total monthly price label for a given state.
     * @param stateCode The state code (e.g., "MA", "CA").
     * @param priceIncludesRequiredMonthlyFees Whether the price includes required monthly fees.
     * @param totalMonthlyPriceEnabled Whether the total monthly price feature is enabled.
     * @return The state of the total monthly price label.
     */
    fun getTotalMonthlyPriceLabelState(
        stateCode: String?,
        priceIncludesRequiredMonthlyFees: Boolean?,
        totalMonthlyPriceEnabled: Boolean,
    ): TotalMonthlyPriceLabelState {
        // A disabled flag always gives NONE. A null priceIncludesRequiredMonthlyFees counts as not
        // including fees. For example, "MA" with null gives FEES_MAY_APPLY, "CA" with true gives
        // INCLUDES_TOTAL_PRICE, and "CA" with null gives NONE.
        return if (!totalMonthlyPriceEnabled) {
            TotalMonthlyPriceLabelState.NONE
        } else if (stateCode in TOTAL_MONTHLY_PRICE_REQUIRED_STATES &&
            priceIncludesRequiredMonthlyFees != true
        ) {
            TotalMonthlyPriceLabelState.FEES_MAY_APPLY
        } else if (priceIncludesRequiredMonthlyFees == true) {
            TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE
        } else {
            TotalMonthlyPriceLabelState.NONE
        }
    }

    /**
     * Returns the state of the total monthly price label for a given state using the feature flag.
     * @param stateCode The state code (e.g., "MA", "CA").
     * @param priceIncludesRequiredMonthlyFees Whether the price includes required monthly fees.
     * @param totalMonthlyPriceFeature The total monthly price feature flag configuration.
     * @return The state of the total monthly price label.
     */
    fun getTotalMonthlyPriceLabelState(
        stateCode: String?,
        priceIncludesRequiredMonthlyFees: Boolean?,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): TotalMonthlyPriceLabelState {
        return if (!totalMonthlyPriceFeature.isEnabled) {
            TotalMonthlyPriceLabelState.NONE
        } else if (totalMonthlyPriceFeature.enabledStates?.contains(stateCode) == true &&
            priceIncludesRequiredMonthlyFees != true
        ) {
            // Only reached when enabledStates lists stateCode. A null enabledStates never matches,
            // so then only INCLUDES_TOTAL_PRICE or NONE can result.
            TotalMonthlyPriceLabelState.FEES_MAY_APPLY
        } else if (priceIncludesRequiredMonthlyFees == true) {
            TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE
        } else {
            TotalMonthlyPriceLabelState.NONE
        }
    }
}
