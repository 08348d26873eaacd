/*
 * Turns optional sales statistics into ordered lists of display items, each carrying a count or
 * text plus the string or plural resource for its label. Both lists are built once in init from
 * the constructor values, and the getters return those same precomputed lists. The detail list
 * adds a price-range entry and uses a different recent-sales plural than the compact list.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.listing.agent.shopping.presentation.R

@StabilityInferred(parameters = 0)
class AgentSalesUiModel(
    private val averageSalePricePastYear: Int? = null,
    private val salePriceRange: String? = null,
    private val saleCountPastYear: Int? = null,
    private val saleCountWithinSalesRangePastYear: Int? = null,
    private val salesRange: Int? = null,
) {
    /**
     * Sealed, so renderers can use an exhaustive when over the three item kinds. RecentSales takes
     * its plural explicitly because the two lists label it differently.
     */
    sealed interface SalesDisplayItem {
        data class RecentSales(val count: Int, @PluralsRes val labelResId: Int) : SalesDisplayItem

        data class NearbySales(
            val count: Int,
            @PluralsRes val labelResId: Int = R.plurals.listing_agent_shopping_nearby_sale_count_text
        ) : SalesDisplayItem

        data class PriceRange(
            val range: String,
            @StringRes val labelResId: Int = R.string.listing_agent_shopping_price_range
        ) : SalesDisplayItem
    }

    private val detailSalesItems: List<SalesDisplayItem>
    private val compactSalesItems: List<SalesDisplayItem>

    init {
        detailSalesItems =
            buildList {
                // The order of the adds sets the display order: recent, then nearby, then price
                // range. Each item is skipped when its source is null, so all-null input gives an
                // empty list.
                if (saleCountPastYear != null) {
                    add(SalesDisplayItem.RecentSales(saleCountPastYear, R.plurals.listing_agent_shopping_detail_recent_sale_count_text))
                }
                if (saleCountWithinSalesRangePastYear != null) {
                    add(SalesDisplayItem.NearbySales(saleCountWithinSalesRangePastYear))
                }
                // Blank text is dropped as well as null. For example, "  " adds nothing, while
                // "300K-500K" adds one PriceRange.
                salePriceRange?.takeIf { it.isNotBlank() }?.let {
                    add(SalesDisplayItem.PriceRange(it))
                }
            }

        // Uses the same rules without the price range, so it holds at most two items. With
        // saleCountPastYear = 4 and a null nearby count, it holds only RecentSales(4, compact
        // plural).
        compactSalesItems =
            buildList {
                if (saleCountPastYear != null) {
                    add(SalesDisplayItem.RecentSales(saleCountPastYear, R.plurals.listing_agent_shopping_recent_sale_count_text))
                }
                if (saleCountWithinSalesRangePastYear != null) {
                    add(SalesDisplayItem.NearbySales(saleCountWithinSalesRangePastYear))
                }
            }
    }

    fun getDetailSalesItems(): List<SalesDisplayItem> = detailSalesItems

    fun getCompactSalesItems(): List<SalesDisplayItem> = compactSalesItems

    /**
     * Compares the constructor values only; the lists derive from them, so equal inputs yield
     * equal lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentSalesUiModel) return false

        if (averageSalePricePastYear != other.averageSalePricePastYear) return false
        if (salePriceRange != other.salePriceRange) return false
        if (saleCountPastYear != other.saleCountPastYear) return false
        if (saleCountWithinSalesRangePastYear != other.saleCountWithinSalesRangePastYear) return false
        if (salesRange != other.salesRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = averageSalePricePastYear?.hashCode() ?: 0
        result = 31 * result + (salePriceRange?.hashCode() ?: 0)
        result = 31 * result + (saleCountPastYear?.hashCode() ?: 0)
        result = 31 * result + (saleCountWithinSalesRangePastYear?.hashCode() ?: 0)
        result = 31 * result + (salesRange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AgentSalesUiModel(averageSalePricePastYear=$averageSalePricePastYear, salePriceRange=$salePriceRange, saleCountPastYear=$saleCountPastYear, saleCountWithinSalesRangePastYear=$saleCountWithinSalesRangePastYear, salesRange=$salesRange)"
}
