/*
 * Renders a top bar title as a single line of headingXS text with an ellipsis. Its minimum width
 * is two large icon sizes. It has no loading-state shimmer.
 */
package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BuyingPowerTitleTopBarConstellationM3(
    modifier: Modifier = Modifier,
    title: String
) {
    // Inside apply, headingXS resolves against Constellation.textStyle. The caller's modifier is
    // applied before the minimum-width rule.
    Constellation.textStyle.apply {
        Text(
            text = title,
            modifier = modifier
                .defaultMinSize(minWidth = Constellation.size.dimension.icon.lg * 2),
            style =  headingXS,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
