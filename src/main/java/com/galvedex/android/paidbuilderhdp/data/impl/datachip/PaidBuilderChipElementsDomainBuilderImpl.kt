/*
 * Produces the chip element map for a paid builder home by taking the shared chip builder's output
 * and overwriting some of its entries. convertToDomain copies the base map and sets the bathroom
 * and bedroom entries from the bathroom fragment's facts. It then sets the lot-size entry from the
 * chip's quick facts, while createChipElement formats the two numeric entries.
 */
package com.galvedex.android.paidbuilderhdp.data.impl.datachip

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.toFormattedData
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment
import datachip.PaidBuilderChipElementsDomainBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PaidBuilderChipElementsDomainBuilderImpl @Inject constructor(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder
) : PaidBuilderChipElementsDomainBuilder {

    override fun convertToDomain(
        chip: HdpDataChipModuleFragment.FormattedChip,
        bathFragment: BathroomFragment
    ): Map<HdpChipElementType, FormattedData> {
        // toMutableMap gives a separate copy, so the entries set below replace the base builder's
        // entries without changing the map it returned.
        val domain = chipElementsDomainBuilder.convertToDomain(chip).toMutableMap()

        // If resoFacts or the count is null, the base builder's entry for that type stays in
        // place, if there is one.
        bathFragment.resoFacts?.bathrooms?.toInt()?.let {
            val chipType = HdpChipElementType.BATHROOMS
            createChipElement(chipType, it, "baths", "ba", domain)
        }

        bathFragment.resoFacts?.bedrooms?.toInt()?.let {
            val chipType = HdpChipElementType.BEDROOMS
            createChipElement(chipType, it, "beds", "bd", domain)
        }

        // Each quick fact whose element type matches LOT_SIZE overwrites the entry, so the last
        // match wins.
        chip.quickFacts?.forEach { chipField ->
            if (chipField?.chipElementFragment?.elementType == HdpChipElementType.LOT_SIZE.value) {
                domain[HdpChipElementType.LOT_SIZE] = chipField?.chipElementFragment.toFormattedData()
            }
        }

        return domain
    }

    private fun createChipElement(
        hdpChipElementType: HdpChipElementType,
        value: Int,
        label: String,
        abbreviatedLabel: String,
        chipElements: MutableMap<HdpChipElementType, FormattedData>
    ) {
        // For value 3 with labels "beds" and "bd", this stores display text "3", labels with "bd"
        // as the first argument and "beds" as the second, and accessibility text "3 beds".
        chipElements[hdpChipElementType] = FormattedData(
            standardizedData = null,
            formattedData = ResponsiveData(default = value.toString()),
            formattedLabels = ResponsiveData(abbreviatedLabel, label),
            accessibilityDescription = "$value $label"
        )
    }
}
