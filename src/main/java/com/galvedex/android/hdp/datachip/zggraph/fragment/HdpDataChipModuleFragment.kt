/*
 * Holds a home's data chip as Apollo response data, because it implements Executable.Data. It
 * carries lot size, home and construction types, an ownership flag, and nested address and
 * bathroom fragments. FormattedChip groups the chip's display pieces; each piece wraps a shared
 * ChipElementFragment, while Location holds plain strings.
 */
package com.galvedex.android.hdp.datachip.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

/**
 * Only __typename and the two fragment fields are non-null, so callers must handle absence for
 * every other field.
 */
data class HdpDataChipModuleFragment(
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
     * Whether this home is owned by Zillow
     */
    val isZillowOwned: Boolean?,
    val homeType: HomeType?,
    val newConstructionType: NewConstructionType?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?,
    val addressFragment: AddressFragment,
    val bathroomFragment: BathroomFragment,
) : Executable.Data {
    /**
     * Unlike its element wrappers, this class has no __typename, and each list may be null as well
     * as empty.
     */
    data class FormattedChip(
        /**
         * Main price of the home
         */
        val mainPrice: MainPrice?,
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
        val location: List<Location>?
    )
  
    /**
     * MainPrice, QuickFact, AdditionalFact and PriceChange have identical shapes; only the wrapper
     * class tells them apart.
     */
    data class MainPrice(
        val __typename: String,
        val chipElementFragment: ChipElementFragment
    )
    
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
}
