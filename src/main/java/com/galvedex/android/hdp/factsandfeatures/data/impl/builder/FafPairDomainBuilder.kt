/*
 * Packs one fact's label, value, link and tooltip into a FafPairDomain without checking them. Only
 * value has no default, so a caller may pass just the value and get a null label, link and
 * tooltip.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafTooltipDomain
import javax.inject.Inject

class FafPairDomainBuilder @Inject constructor() {

    fun convertToDomain(
        label: String? = null,
        value: String?,
        link: FafLinkDomain? = null,
        tooltip: FafTooltipDomain? = null
    ): FafPairDomain {
        return FafPairDomain(label = label, value = value, link = link, tooltip = tooltip)
    }
}
