package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType

/**
 * Picks the data chip's quick facts (beds, baths, living area, Zestimate …) out of its formatted
 * chip, by element type.
 */
interface ChipElementsDomainBuilder {
    fun convertToDomain(chip: HdpDataChipModuleFragment.FormattedChip): Map<HdpChipElementType, FormattedData?>
}
