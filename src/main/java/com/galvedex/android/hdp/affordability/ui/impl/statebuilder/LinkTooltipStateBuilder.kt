/*
 * Maps a Tooltip to a LinkTooltip, returning null unless title and body copy are both non-blank;
 * the optional link goes through LinkStateBuilder and may be null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import javax.inject.Inject

class LinkTooltipStateBuilder @Inject constructor(private val linkStateBuilder: LinkStateBuilder) {

    fun build(
        tooltip: Tooltip?,
    ): LinkTooltip? {
        val title = tooltip?.title
        val bodyCopy = tooltip?.bodyCopy
        if (title.isNullOrBlank() || bodyCopy.isNullOrBlank()) return null
        return LinkTooltip(bodyCopy, title, linkStateBuilder.build(tooltip?.link))
    }

}
