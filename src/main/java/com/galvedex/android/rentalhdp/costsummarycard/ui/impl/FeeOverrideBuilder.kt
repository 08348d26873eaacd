package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowStateOptions
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import kotlin.math.max
import kotlin.math.min

internal class FeeOverrideBuilder{
    /**
     * Overrides and merges a map of fee row states with a list of override fee row states.
     *
     * @param baseState The base fee row state map.
     * @param overrideStateList The list of override fee row state maps.
     *
     * @return The merged fee row state.
     */
    fun build(baseState: CostSummaryCardMapState, overrideStateList: List<CostSummaryCardMapState>?): CostSummaryCardMapState {
        if (overrideStateList == null) {
            // A null list returns the base as-is; an empty list returns a copy with the same
            // entries.
            return baseState
        }

        // Merging works on a copy, so the base state's map is never modified.
        val mergedState = baseState.costSummaryCardStateMap.toMutableMap()

        overrideStateList.forEachIndexed { index, overrideState ->
            overrideState.costSummaryCardStateMap.forEach { (key, overrideCardState) ->
                val baseCardState = mergedState[key]
                if (baseCardState == null) {
                    mergedState[key] = overrideCardState
                } else {
                    // Only the first override in the list replaces rent prices outright; later
                    // ones widen the range already stored in mergedState, so the list order
                    // changes the result.
                    mergedState[key] = baseCardState.mergeCardState(overrideCardState, isFirstOverride = index == 0)
                }
            }
        }
        
        return baseState.copy(costSummaryCardStateMap = mergedState)
    }

    /**
     * Overrides and merges a card fee row state with an override card fee row state.
     */
    private fun CostSummaryCardState.mergeCardState(
        overrideCardState: CostSummaryCardState,
        isFirstOverride: Boolean
    ): CostSummaryCardState {
        val mergedState = costStateMap.toMutableMap()

        overrideCardState.costStateMap.forEach { (feeGroupKey, overrideFeeState) ->
            val baseFeeState = costStateMap[feeGroupKey]
            if (baseFeeState == null) {
                mergedState[feeGroupKey] = overrideFeeState
            } else {
                mergedState[feeGroupKey] = baseFeeState.mergeCostState(overrideFeeState, isFirstOverride)
            }
        }

        return copy(costStateMap = mergedState)
    }

    /**
     * Overrides and merges a fee group row state with an override fee group row state.
     */
    private fun CostState.mergeCostState(
        overrideCostState: CostState,
        isFirstOverride: Boolean
    ): CostState {
        val mergedState = costRowStateMap.toMutableMap()
        overrideCostState.costRowStateMap.forEach { (feeGroupKey, overrideItemState) ->
            val baseFeeGroupState = costRowStateMap[feeGroupKey]
            if (baseFeeGroupState == null) {
                mergedState[feeGroupKey] = overrideItemState
            } else {
                when {
                    // Rent rows keep a price range across overrides; every other row is replaced
                    // whole by the override.
                    feeGroupKey in initialRentSet -> {
                        mergedState[feeGroupKey] = baseFeeGroupState.mergeItemRowStatePrice(
                            overrideItemState,
                            isFirstOverride
                        )
                    }

                    else -> {
                        mergedState[feeGroupKey] = overrideItemState
                    }
                }
            }
        }

        return copy(costRowStateMap = mergedState)
    }

    /**
     * Keeps only the first override row; its price is taken as-is for the first override,
     * otherwise it is merged with the price of the first base row.
     */
    private fun ItemCostRowStateOptions.mergeItemRowStatePrice(
        overrideItemRowState: ItemCostRowStateOptions,
        isFirstOverride: Boolean
    ): ItemCostRowStateOptions {
        val firstOverrideItem = overrideItemRowState.itemCostRowStateOptions.firstOrNull()
        val overridePriceState = firstOverrideItem?.priceState
        // For the first override the base price is discarded. A later override widens it, e.g. a
        // stored range of 1500–1800 merged with 1400–2000 gives 1400–2000.
        val mergedOverridePriceState = if (isFirstOverride) {
            overridePriceState
        } else {
            val baseItem = this.itemCostRowStateOptions.firstOrNull()
            // If the base has no first row or no price, the merged row ends up with a null price.
            baseItem?.priceState?.mergePriceState(overridePriceState)
        }
        // Only the first override row is kept; if the override has no rows, the result has an
        // empty row list.
        return overrideItemRowState.copy(
            itemCostRowStateOptions = firstOverrideItem?.copy(
                priceState = mergedOverridePriceState
            )?.let { listOf(it) } ?: emptyList()
        )
    }

    /**
     * Widens the price range: lowest minimum of both, and highest maximum when both maximums exist.
     */
    private fun PriceState?.mergePriceState(overridePriceState: PriceState?): PriceState {
        // Takes the lower minimum, e.g. 1200 and 1100 give 1100. The maximum is null unless both
        // sides have one.
        return PriceState(
            min(this?.minPrice ?: overridePriceState?.minPrice ?: 0.0, overridePriceState?.minPrice ?: this?.minPrice ?: 0.0),
            maxPrice = if (this?.maxPrice != null && overridePriceState?.maxPrice != null) {
                max(this.maxPrice, overridePriceState.maxPrice)
            } else null
        )
    }

    private companion object {
        /**
         * Row keys are compared against the enum names as strings.
         */
        private val initialRentSet = setOf(
            CostFeeType.BASE_RENT.toString(),
            CostFeeType.FIRST_MONTHS_RENT.toString()
        )
    }
}
