/*
 * Renders facts-and-features state as a vertical stack of bordered group cards, each showing a
 * title header followed by its category rows. FactsAndFeaturesSpoke walks the groups and hands
 * each to FactsAndFeaturesGroup, which draws the title and then passes each category to
 * FactsAndFeaturesCategory. The same eventHandler is passed unchanged down every level, so user
 * events from any row reach the caller. A null group or category list draws nothing for that
 * level.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupState
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Adds fillMaxWidth to the caller's modifier and spaces the group cards by the default spacing;
 * groups render in list order.
 */
@Composable
fun FactsAndFeaturesSpoke(
    state: FactsAndFeaturesState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        state.groups?.forEach { group ->
            FactsAndFeaturesGroup(state = group, eventHandler = eventHandler)
        }
    }
}

/**
 * Draws one group as a card with a muted border in the hub-and-spoke shape.
 */
@Composable
private fun FactsAndFeaturesGroup(
    state: FafGroupState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // The border is applied before padding, so it encloses the bottom padding that keeps the last
    // category clear of the card edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = Constellation.size.border.default,
                color = Constellation.color.border.muted,
                shape = hubAndSpokeShape()
            )
            .padding(bottom = Constellation.size.spacing.default)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Clipping comes before background so the soft fill takes the corner shape; the two
        // arguments round only the top corners. The line height reuses the spacing's numeric
        // value, so 16dp spacing would give a 16sp line height.
        Text(
            text = state.title,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        Constellation.size.spacing.default,
                        Constellation.size.spacing.default
                    )
                )
                .fillMaxWidth()
                .background(Constellation.color.bg.softest)
                .padding(Constellation.size.spacing.default),
            style = Constellation.textStyle.bodyBold,
            lineHeight = Constellation.size.spacing.default.value.sp
        )

        // Each category gets default start and top insets but a tighter end inset; with null
        // categories only the title shows.
        state.categories?.forEach { category ->
            FactsAndFeaturesCategory(
                category,
                eventHandler,
                true,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.tighter
                    )
                    .wrapContentHeight()
            )
        }
    }
}
