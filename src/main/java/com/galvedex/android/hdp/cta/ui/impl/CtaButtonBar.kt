/*
 * Lays out a list of call-to-action buttons in a row or a column on a neutral background, then
 * reports once that the sticky bar was shown. CtaButtonBar picks a container by orientation and
 * asks each CtaButtonType to draw itself through GetComposable, passing a shared modifier and the
 * event handler. The two private containers apply the same width, intrinsic-minimum height,
 * padding and spacing.
 */
package com.galvedex.android.hdp.cta.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.cta.ui.event.OnStickyCtaDisplaySuccess
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
internal fun CtaButtonBar(
    ctaButtonList: List<CtaButtonType>,
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    eventHandler: (event: HdpUserEvent) -> Unit,
) {
    when (orientation) {
        Orientation.Horizontal -> HorizontalContainer(modifier) {
            // Works with the row's IntrinsicSize.Min height, so every button stretches to the
            // height of the tallest one instead of keeping its own height.
            val buttonBarModifier =
                Modifier
                    .fillMaxHeight()
            ctaButtonList.forEach { ctaButton ->
                with(ctaButton) { GetComposable(buttonBarModifier, eventHandler) }
            }
        }

        Orientation.Vertical -> VerticalContainer(modifier) {
            // In the column, each button takes the full width, so buttons of different content
            // widths line up edge to edge.
            val buttonBarModifier =
                Modifier
                    .fillMaxWidth()

            ctaButtonList.forEach { ctaButton ->
                with(ctaButton) { GetComposable(buttonBarModifier, eventHandler) }
            }
        }
    }

    // Keyed on Unit, this runs once when the bar enters composition and not on later
    // recompositions, even if the list changes; it also fires when ctaButtonList is empty.
    LaunchedEffect(Unit) {
        eventHandler.invoke(OnStickyCtaDisplaySuccess)
    }
}

@Composable
private fun HorizontalContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // IntrinsicSize.Min gives the row a bounded height taken from its children, which
    // fillMaxHeight children need to stretch.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral)
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tighter,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        content()
    }
}

@Composable
private fun VerticalContainer(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(Constellation.color.bg.neutral)
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tighter,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        content()
    }
}
