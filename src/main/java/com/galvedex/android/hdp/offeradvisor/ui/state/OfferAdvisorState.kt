/*
 * Holds everything the offer-advisor screen shows as one immutable snapshot, plus a nested row
 * type for strategy entries. Every parameter defaults to false, an empty string, an empty list or
 * null, so OfferAdvisorState() with no arguments is a valid starting value and callers pass only
 * the fields they have.
 */
package com.galvedex.android.hdp.offeradvisor.ui.state

import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation

class OfferAdvisorState(
    val isEnrolled: Boolean = false,
    val isInfoAvailable: Boolean = false,
    val listPrice: String = "",
    val buyabilityMaxPrice: String = "",
    val marketType: String? = null,
    val medianDaysOnMarket: String? = null,
    val strategyItems: List<StrategyItem> = emptyList(),
    val marketInsightText: String? = null,
    val buyingPowerScreenNavigation: BuyingPowerScreenNavigation? = null,
    val nmlsNumber: String? = null
) {

    /**
     * Compares all ten properties in declaration order and returns at the first mismatch.
     * strategyItems uses List equality, which checks the size and then each StrategyItem by its
     * data-class fields, so two states built from equal lists are equal even when the lists are
     * different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferAdvisorState) return false

        if (isEnrolled != other.isEnrolled) return false
        if (isInfoAvailable != other.isInfoAvailable) return false
        if (listPrice != other.listPrice) return false
        if (buyabilityMaxPrice != other.buyabilityMaxPrice) return false
        if (marketType != other.marketType) return false
        if (medianDaysOnMarket != other.medianDaysOnMarket) return false
        if (strategyItems != other.strategyItems) return false
        if (marketInsightText != other.marketInsightText) return false
        if (buyingPowerScreenNavigation != other.buyingPowerScreenNavigation) return false
        if (nmlsNumber != other.nmlsNumber) return false

        return true
    }

    /**
     * Folds each property into the result as result = 31 * result + h, where a null nullable
     * property gives h = 0. A property added to the class must be added here and in equals
     * together, or two equal states could hash differently.
     */
    override fun hashCode(): Int {
        var result = isEnrolled.hashCode()
        result = 31 * result + isInfoAvailable.hashCode()
        result = 31 * result + listPrice.hashCode()
        result = 31 * result + buyabilityMaxPrice.hashCode()
        result = 31 * result + (marketType?.hashCode() ?: 0)
        result = 31 * result + (medianDaysOnMarket?.hashCode() ?: 0)
        result = 31 * result + strategyItems.hashCode()
        result = 31 * result + (marketInsightText?.hashCode() ?: 0)
        result = 31 * result + (buyingPowerScreenNavigation?.hashCode() ?: 0)
        result = 31 * result + (nmlsNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferAdvisorState(isEnrolled=$isEnrolled, isInfoAvailable=$isInfoAvailable, listPrice=$listPrice, " +
            "buyabilityMaxPrice=$buyabilityMaxPrice, marketType=$marketType, medianDaysOnMarket=$medianDaysOnMarket, " +
            "strategyItems=$strategyItems, marketInsightText=$marketInsightText, " +
            "buyingPowerScreenNavigation=$buyingPowerScreenNavigation, nmlsNumber=$nmlsNumber)"
    }

    /**
     * isWithinBuyability is nullable, so code that reads a row must handle null as well as true
     * and false.
     */
    data class StrategyItem(
        val type: OfferStrategyType,
        val priceRange: String,
        val isWithinBuyability: Boolean?
    )
}
