/*
 * Lays out insight strings as small tags that wrap onto new lines, with the same tight theme
 * spacing between tags and between rows. Every tag shares one tag type: aqua unless the caller
 * passes another type or null.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

@Composable
fun HomeInsightsFlowRow(
    homeInsights: List<String>,
    modifier: Modifier = Modifier,
    tagType: TagType = TagType.AQUA
) {
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
    ) {
        // Duplicates are dropped before rendering, keeping first-occurrence order, so ["Pool",
        // "Garage", "Pool"] yields two tags, Pool then Garage. An empty list renders an empty row.
        homeInsights.distinct().forEach {
            SmallTag(
                text = it,
                tagType = tagType
            )
        }
    }
}
