/*
 * Draws a strip of rounded bar indicators for a paged carousel, one per page, where the selected
 * bar grows wider and fills from left to right by the given progress. Each bar animates its width
 * weight, fill fraction and color toward new targets when selectedIndex or progress change. Each
 * bar also exposes tab semantics with a position description and reports taps through onClick with
 * its index. As a RowScope extension it must be called inside a Row, whose width it shares by
 * weight.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
public fun RowScope.PagingProgressIndicators(
    count: Int,
    selectedIndex: Int,
    progress: Float = 0.0f,
    onClick: (Int) -> Unit = {},
) {
    val indicatorColor = Constellation.color.bg.neutralFixed
    val indicatorShape = Constellation.size.radius.obj.default
    // The radius is converted to pixels once so the clip shape and both Canvas round rects use the
    // same corner size.
    val indicatorShapePx = with(LocalDensity.current) { indicatorShape.toPx() }

    Row(
        modifier = Modifier
            .weight(1f)
            .testTag("HERO_GALLERY_PAGER_INDICATOR_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.Top
    ) {
        repeat(count) { index ->
            val isSelected = index == selectedIndex

            // The selected bar targets weight count minus one and the others 1, so with 5 pages
            // the selected bar takes 4 of 8 shares, half the strip; the floor of 1 keeps a single
            // page from getting weight 0, which weight() rejects.
            val defaultWeight = (count - 1f).coerceAtLeast(1f)
            val weight by animateFloatAsState(targetValue = if (isSelected) defaultWeight else 1f)
            // Only the selected bar shows progress; clamping keeps the fill inside the bar when
            // callers pass values outside 0 to 1.
            val indicatorProgress by animateFloatAsState(targetValue = (if (isSelected) progress else 0f).coerceIn(0f,1f))
            val indicatorColorWithAlpha by animateColorAsState(targetValue = if (isSelected) indicatorColor else indicatorColor.copy(alpha = 0.5f))
            // The position is 1-based, so index 2 of 5 pages formats the string with 3 and 5.
            val indicatorContentDescription = stringResource(id = R.string.page_control_position_indicator, index + 1, count)

            Modifier
                    .weight(weight)
                    .semantics {
                        // [ACCESSIBILITY]: Signal that indicators belong to tabs, for a11y
                        role = Role.Tab
                        selected = isSelected
                        contentDescription = indicatorContentDescription
                    }
                    .clickable { onClick(index) }
                    .clip(RoundedCornerShape(indicatorShapePx))
                    .height(Constellation.size.dimension.indicator.sm)
                    .testTag(if(isSelected) "selected dot $index" else "dot $index")
                    .let {
                        // The half-alpha track is drawn at full size first, then the fill on top,
                        // scaled by the animated progress, so progress 0.25 on a 100px bar draws a
                        // 25px fill.
                        Canvas(it) {
                            drawRoundRect(
                                color = indicatorColor.copy(alpha = 0.5f),
                                cornerRadius = CornerRadius(indicatorShapePx),
                            )
                            drawRoundRect(
                                color = indicatorColorWithAlpha,
                                size = Size(size.width * indicatorProgress, size.height),
                                cornerRadius = CornerRadius(indicatorShapePx)
                            )
                        }
                    }
        }
    }
}
