/*
 * Turns the data-chip fragment from the off-market home-details response into a map keyed by
 * HdpChipElementType, and is bound into AppScope through Anvil so that callers receive it as
 * OffMarketChipElementsDomainBuilder. Its single method scans quick facts first and additional
 * facts second, matches each element's raw type string, and converts every matched element with
 * toFormattedData.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke.datachip

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.toFormattedData
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class OffMarketChipElementsDomainBuilderImpl @Inject constructor() : OffMarketChipElementsDomainBuilder {
    /**
     * Element types that are not listed are dropped, so the map holds at most four entries
     * (BATHROOMS, BEDROOMS, LIVING_AREA, ZESTIMATE); if both lists are null, it comes back empty.
     */
    public override fun convertToDomain(chip: OffMarketHdpDataChipModuleFragment.FormattedChip): Map<HdpChipElementType, FormattedData> {
        val formattedData: MutableMap<HdpChipElementType, FormattedData> = mutableMapOf()

        // A null list skips this pass, and a null datum or fragment gives a null element type that
        // matches no branch. A repeated type overwrites the earlier entry, so with two BEDROOMS
        // facts the later one wins.
        chip.quickFacts?.forEach { datum ->
            val fact = datum?.chipElementFragment
            val elementType = fact?.elementType
            when (elementType) {
                HdpChipElementType.BATHROOMS.value -> {
                    formattedData[HdpChipElementType.BATHROOMS] = fact.toFormattedData()
                }
                HdpChipElementType.BEDROOMS.value -> {
                    formattedData[HdpChipElementType.BEDROOMS] = fact.toFormattedData()
                }
                HdpChipElementType.LIVING_AREA.value -> {
                    formattedData[HdpChipElementType.LIVING_AREA] = fact.toFormattedData()
                }
            }
        }

        // Only ZESTIMATE is read from additional facts, so a BATHROOMS element found here is
        // ignored.
        chip.additionalFacts?.forEach { datum ->
            val fact = datum?.chipElementFragment
            val elementType = fact?.elementType
            when (elementType) {
                HdpChipElementType.ZESTIMATE.value -> {
                    formattedData[HdpChipElementType.ZESTIMATE] = fact.toFormattedData()
                }
            }
        }

        return formattedData
    }
}
