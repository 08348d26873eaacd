/*
 * Draws a shimmering skeleton of a tour list card, shown while the real card's data is loading.
 * The card writes its own laid-out height into remembered state, and the leading square block
 * reads that state for its size. On the first composition the stored height is 0, so the square
 * takes no space until the card has been positioned and the new value triggers a recomposition. To
 * the right of the square, three bars of different heights are stacked in a column beside a
 * chevron icon.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.illuminate.common.R as CommonR
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

/**
 * Fixed heights of the tag, date and address bars, in that order; the other gaps come from theme
 * spacing.
 */
private val PLACEHOLDER_TAG_HEIGHT = 20.dp
private val PLACEHOLDER_DATE_HEIGHT = 21.dp
private val PLACEHOLDER_ADDRESS_HEIGHT = 15.dp

@Composable
fun ManageTourListCardLoadingPlaceholder(modifier: Modifier = Modifier) {
    // Card height in pixels, starting at 0. It is remembered so the value survives the
    // recompositions that its own updates cause.
    val heightState = remember { mutableIntStateOf(0) }
    // Colour is read once here and used only for the square's fill; the bars draw their own
    // colour.
    val skeletonColor = ConstellationTheme.colors.gray300

    NeutralCard(
        modifier = modifier
            .testTag("manage_tours_loading_placeholder_card")
            .onGloballyPositioned {
                // The size is in pixels, which is why the square converts it with the current
                // density. Writing it invalidates the square's size read, so the square is
                // re-measured.
                heightState.intValue = it.size.height
            },
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Square image placeholder sized to the card's measured height
            Box(
                modifier = Modifier
                    .size(with(LocalDensity.current) { heightState.intValue.toDp() })
                    .shimmer(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Fills the whole square with the skeleton colour, while the outer box supplies
                // the shimmer. At a height of 0 this draws nothing.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(skeletonColor)
                )
            }
            // The two padding values are horizontal (tighter) and vertical (default).
            Row(
                modifier = Modifier.padding(Constellation.size.spacing.tighter, Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the column all the width left over after the square and the
                // chevron, which keeps the chevron pinned to the end.
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This bar gets a widthFraction of 0.4f, while the date and address bars keep the
                    // default.
                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_TAG_HEIGHT,
                        widthFraction = 0.4f
                    )
                    // size() sets both width and height, but inside a Column only the height adds
                    // a vertical gap.
                    Spacer(modifier = Modifier.size(Constellation.size.spacing.tighter))
                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_DATE_HEIGHT
                    )
                    Spacer(modifier = Modifier.size(Constellation.size.spacing.tighter))
                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_ADDRESS_HEIGHT
                    )
                }
                // Inside a Row only this spacer's width counts, so it separates the text column
                // from the chevron.
                Spacer(modifier = Modifier.size(Constellation.size.spacing.tighter))
                // The icon comes from the design-system resources and its description from the
                // common string resources.
                Icon(
                    painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                    contentDescription = stringResource(CommonR.string.zg_illuminate_right_chevron_icon_content_description)
                )
            }
        }
    }
}
