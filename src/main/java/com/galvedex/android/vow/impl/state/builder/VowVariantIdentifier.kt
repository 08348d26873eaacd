package com.galvedex.android.vow.impl.state.builder

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Picks the [VowVariant] of a restricted listing from its marketing status: a status that names a
 * variant (case aside) selects it; any other status gives [VowVariant.NO_GATE].
 */
class VowVariantIdentifier @Inject constructor() {
    fun getVowVariant(item: HomeMapItem): VowVariant {
        val status = item.home.restrictedListingMarketingStatus
        return VowVariant.entries.firstOrNull { it.name.equals(status, ignoreCase = true) }
            ?: VowVariant.NO_GATE
    }
}
