/*
 * Sorts a formatted chip's fact lists into a map keyed by chip element type. Quick facts can fill
 * the bathrooms, bedrooms and living area entries, and additional facts fill only the zestimate
 * entry. Null lists, null entries and null fragments are skipped, and element types not listed are
 * ignored. Anvil binds this class as the ChipElementsDomainBuilder in AppScope.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ChipElementsDomainBuilderImpl @Inject constructor() : ChipElementsDomainBuilder {

    override fun convertToDomain(
        chip: HdpDataChipModuleFragment.FormattedChip
    ): Map<HdpChipElementType, FormattedData?> {
        // A missing key and a key mapped to null both read back as null through get, which is how
        // DataChipDomainBuilderImpl reads this map.
        val chipElementMap = mutableMapOf<HdpChipElementType, FormattedData?>()

        chip.quickFacts?.let { quickFacts ->
            quickFacts.forEach { quickFactData ->
                quickFactData?.chipElementFragment?.let { chipElementData ->
                    when (chipElementData.elementType) {
                        HdpChipElementType.BATHROOMS.value -> {
                            chipElementMap[HdpChipElementType.BATHROOMS] =
                                chipElementData.toFormattedData()
                        }

                        HdpChipElementType.BEDROOMS.value -> {
                            chipElementMap[HdpChipElementType.BEDROOMS] =
                                chipElementData.toFormattedData()
                        }

                        HdpChipElementType.LIVING_AREA.value -> {
                            chipElementMap[HdpChipElementType.LIVING_AREA] =
                                chipElementData.toFormattedData()
                        }
                    }
                }
            }
        }

        chip.additionalFacts?.let { additionalFacts ->
            additionalFacts.forEach { additionalFactData ->
                additionalFactData?.chipElementFragment?.let { chipElementData ->
                    when (chipElementData.elementType) {
                        // Only this type is taken from additional facts, so a bedroom element
                        // here, or a zestimate element among quick facts, is dropped.
                        HdpChipElementType.ZESTIMATE.value -> {
                            chipElementMap[HdpChipElementType.ZESTIMATE] =
                                chipElementData.toFormattedData()
                        }
                    }
                }
            }
        }

        return chipElementMap
    }
}
