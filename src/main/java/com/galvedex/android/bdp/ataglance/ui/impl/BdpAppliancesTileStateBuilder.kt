/*
 * Turns the laundry facts of a BdpAtAGlanceDomain into an optional laundry tile. Washer and dryer
 * entries each become an in-unit string, and shared laundry adds one more. The sorted list then
 * collapses to a single label, or to null when it is empty.
 */
package com.galvedex.android.bdp.ataglance.ui.impl

import com.galvedex.android.bdp.ataglance.domain.BdpApplianceType
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.resource.provider.StringProvider

internal class BdpAppliancesTileStateBuilder(
    private val stringProvider: StringProvider,
) {
    fun build(domain: BdpAtAGlanceDomain): AtAGlanceTileType.LaundryFeatures? {
        // The options are sorted as whole localized strings, so the one shown first depends on the
        // resource text, not on the order of the appliances.
        val options = buildList {
            addAll(
                filterByWasherDryer(domain.applianceList)
                    .mapToInUnitString()
            )
            if (domain.hasSharedLaundry) {
                add(stringProvider.getString(R.string.bdp_aag_shared_laundry))
            }
        }.sorted()

        // When there is more than one option, only the first is named and the rest become a count;
        // for example, washer, dryer and shared laundry give three options, so the plus resource
        // receives the first sorted string and 2.
        return when {
            options.isEmpty() -> null
            options.size == 1 -> AtAGlanceTileType.LaundryFeatures(options.first())
            else -> AtAGlanceTileType.LaundryFeatures(
                stringProvider.getString(
                    R.string.bdp_aag_plus,
                    options.first(),
                    options.size - 1,
                )
            )
        }
    }

    private fun filterByWasherDryer(list: List<BdpApplianceType>): List<BdpApplianceType> {
        return list.filter {
            it == BdpApplianceType.WASHER || it == BdpApplianceType.DRYER
        }
    }

    // Formats each appliance's lowercase name into the in-unit string resource
    private fun List<BdpApplianceType>.mapToInUnitString(): List<String> {
        // Duplicate appliance entries are kept, so each one adds to the count in build; the 10 is
        // only an initial capacity.
        return buildList<String>(10) {
            this@mapToInUnitString.forEach { option ->
                add(
                    stringProvider.getString(
                        R.string.bdp_aag_in_unit,
                        option.name.lowercase(),
                    )
                )
            }
        }
    }
}
