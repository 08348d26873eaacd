/*
 * Draws a shimmering skeleton of the virtual staging screen while its content loads. The top-level
 * function picks a split-screen or single-column arrangement, and both contain a photo pager
 * placeholder and a style options placeholder. One color is read once and handed down to each
 * placeholder. The test tags let UI tests tell which arrangement and which style selector form was
 * rendered.
 */
package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

@Composable
fun VirtualStagingLoadingLayout(modifier: Modifier = Modifier) {
    // Read once here and passed down so both placeholders in either arrangement receive the same
    // color.
    val disabledColor = Constellation.color.bg.action.disabled

    // Checked on each composition, so the arrangement switches whenever the helper's answer
    // changes.
    if (shouldUseSplitScreenLayout()) {
        SplitScreenLayoutPlaceholder(disabledColor, modifier = modifier.testTag("SPLIT_SCREEN_PLACEHOLDER_TEST_TAG"))
    } else {
        SingleColumnLayoutPlaceholder(disabledColor, modifier = modifier.testTag("SINGLE_COLUMN_PLACEHOLDER_TEST_TAG"))
    }
}

@Composable
private fun SingleColumnLayoutPlaceholder(color: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().loadingShimmer(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        // On compact widths the pager runs edge to edge; wider screens inset it by the default
        // spacing on both sides.
        val pagerModifier = if (isScreenWidthCompact()) {
            Modifier
        } else {
            Modifier.padding(horizontal = Constellation.size.spacing.default)
        }

        // Only the tag changes with width; StyleOptionsPlaceholder is not told which form to draw,
        // so tests rely on this tag alone.
        val stylesTestTag = if (isScreenWidthCompact()) {
            "STYLE_SELECTOR_GRID_PLACEHOLDER_TEST_TAG"
        } else {
            "STYLE_SELECTOR_ROW_PLACEHOLDER_TEST_TAG"
        }

        PhotoPagerPlaceholder(color, modifier = pagerModifier.testTag("PHOTO_PAGER_PLACEHOLDER_TEST_TAG"))
        StyleOptionsPlaceholder(color, modifier = Modifier.testTag(stylesTestTag))
    }
}

@Composable
private fun SplitScreenLayoutPlaceholder(color: Color, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Sits outside the row that carries loadingShimmer, so the divider does not get that
        // modifier.
        HorizontalLineDivider(modifier = Modifier.padding(top = Constellation.size.spacing.tighter))

        Row(
            modifier = Modifier.fillMaxSize().loadingShimmer(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weighted children share the width left after the unweighted divider is measured;
            // with 900 units left, the pager gets about 603 and the style options about 297.
            Box(
                modifier = Modifier.weight(0.67f).fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                PhotoPagerPlaceholder(color, modifier = Modifier.testTag("PHOTO_PAGER_PLACEHOLDER_TEST_TAG"))
            }

            VerticalLineDivider()

            // The split-screen arrangement always uses the grid tag, whatever the screen width.
            StyleOptionsPlaceholder(
                color,
                modifier = Modifier.weight(0.33f).testTag(
                    "STYLE_SELECTOR_GRID_PLACEHOLDER_TEST_TAG"
                )
            )
        }
    }
}
