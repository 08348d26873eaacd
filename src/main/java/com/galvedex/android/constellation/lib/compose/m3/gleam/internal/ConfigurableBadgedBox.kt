/*
 * Lays out a badge at a fixed position relative to an anchor content. Children are tagged with
 * layout ids, measured by a custom policy, and the badge is placed by the given offsets without
 * changing the box's size.
 */
package com.galvedex.android.constellation.lib.compose.m3.gleam.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp

@Composable
fun ConfigurableBadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    badgeHorizontalOffset: Dp,
    badgeVerticalOffset: Dp,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Keyed on both offsets, so the policy is rebuilt only when an offset changes.
    val measurePolicy = remember(badgeHorizontalOffset, badgeVerticalOffset) {
        // The badge may be shorter than the incoming minimum height. The `first` calls throw if
        // either tagged child is absent.
        MeasurePolicy { measurables, constraints ->
            val badgePlaceables = measurables.first { it.layoutId == "badge" }
                .measure(constraints.copy(minHeight = 0))

            val anchorPlaceable = measurables.first { it.layoutId == "anchor" }
                .measure(constraints)

            // Both baselines are forwarded from the anchor so that parent rows align on it, not on
            // the badge.
            val firstBaselineOffset = anchorPlaceable[FirstBaseline]
            val lastBaselineOffset = anchorPlaceable[LastBaseline]

            // The size is the anchor's alone. For example, with a 40×24 anchor, a badge 16 high
            // and zero offsets, the badge lands at (40, -8), outside the bounds.
            layout(
                width = anchorPlaceable.width,
                height = anchorPlaceable.height,
                alignmentLines = mapOf(
                    FirstBaseline to firstBaselineOffset,
                    LastBaseline to lastBaselineOffset,
                ),
            ) {
                anchorPlaceable.placeRelative(0, 0)
                // Badge sits past the anchor's right edge, vertically centered on its top edge, then shifted by the offsets.
                badgePlaceables.placeRelative(
                    x = anchorPlaceable.width + badgeHorizontalOffset.roundToPx(),
                    y = -badgePlaceables.height / 2 + badgeVerticalOffset.roundToPx(),
                )
            }
        }
    }

    // These layout ids must match the strings the measure policy searches for.
    Layout(
        content = {
            Box(Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                content()
            }
            Box(Modifier.layoutId("badge"), contentAlignment = Alignment.TopStart) {
                badge()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
