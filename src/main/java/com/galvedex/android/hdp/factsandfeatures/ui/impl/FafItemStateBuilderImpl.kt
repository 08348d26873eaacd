package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FafItemLinkState
import com.galvedex.android.hdp.factsandfeatures.ui.FafItemState
import com.galvedex.android.hdp.factsandfeatures.ui.FafItemTooltipState
import javax.inject.Inject

internal class FafItemStateBuilderImpl @Inject constructor() {
    /**
     * The row reads "label: value", or the one of them that is set; a pair with neither gives no
     * row. A link needs both its url and its type, a tooltip its content.
     */
    fun build(domain: FafPairDomain): FafItemState? {
        val label = domain.label?.takeIf { it.isNotBlank() }
        val value = domain.value?.takeIf { it.isNotBlank() }
        val text = when {
            label != null && value != null -> "$label: $value"
            else -> label ?: value
        } ?: return null
        val link = domain.link?.let { link ->
            val url = link.url
            val type = link.linkType
            if (url != null && type != null) FafItemLinkState(url, type) else null
        }
        val tooltip = domain.tooltip?.let { tooltip ->
            tooltip.content?.let { FafItemTooltipState(title = tooltip.title ?: label.orEmpty(), message = it) }
        }
        return FafItemState(text = text, link = link, tooltip = tooltip)
    }
}
