/*
 * Holds an off-market home's data chip as Apollo response data: lot size, home and construction
 * types, an ownership flag and the address fragment, with the formatted chip's facts, price change,
 * location and sale status lines.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

/**
 * Only __typename and the address fragment are non-null, so callers must handle absence for
 * every other field.
 */
data class OffMarketHdpDataChipModuleFragment(
    val __typename: String,
    /**
     * Data structure for the formatted chip
     */
    val formattedChip: FormattedChip?,
    /**
     * Lot Area Units
     */
    val lotAreaUnits: String?,
    /**
     * Lot Area Value
     */
    val lotAreaValue: Double?,
    /**
     * Whether the company owns this home
     */
    val isZillowOwned: Boolean?,
    val homeType: HomeType?,
    val newConstructionType: NewConstructionType?,
    val addressFragment: AddressFragment,
) : Executable.Data {
    /**
     * Unlike its element wrappers, this class has no __typename, and each list may be null as well
     * as empty.
     */
    data class FormattedChip(
        /**
         * List of quick facts to be displayed when chip is not expanded
         */
        val quickFacts: List<QuickFact>?,
        /**
         * List of additional facts to be displayed when chip is expanded
         */
        val additionalFacts: List<AdditionalFact>?,
        /**
         * Price change of the home
         */
        val priceChange: PriceChange?,
        /**
         * Location property for formatted chip
         */
        val location: List<Location>?,
        /**
         * Sale status line of the home, such as its sold price or off-market status
         */
        val status: Status?
    )
  
    /**
     * QuickFact, AdditionalFact and PriceChange have identical shapes; only the wrapper class tells
     * them apart.
     */
    data class QuickFact(
        val __typename: String,
        val chipElementFragment: ChipElementFragment
    )
    
    data class AdditionalFact(
        val __typename: String,
        val chipElementFragment: ChipElementFragment
    )
    
    /**
     * Data class equality compares both __typename and the fragment, so the same content under
     * different type names is unequal.
     */
    data class PriceChange(
        val __typename: String,
        val chipElementFragment: ChipElementFragment
    )
    
    /**
     * Location property for formatted chip
     */
    data class Location(
        /**
         * Abbreviated address value
         */
        val abbreviatedValue: String?,
        /**
         * Full address value
         */
        val fullValue: String?
    )

    /**
     * Sale status line for formatted chip
     */
    data class Status(
        val abbreviatedValue: String?,
        val fullValue: String?
    )
}
