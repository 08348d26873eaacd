package com.galvedex.android.constellation.lib.compose.m3.pagecontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * SolidDotsPageIndicator is a pageControl that renders a series of tappable dots to represent the underlying
 * page count and what the current page is.
 *
 * Example of a straight forward use of SolidDotsPageIndicator
 * ```
 * @Composable
 * fun Preview() {
 *   var index by remember { mutableIntStateOf(0) }
 *   SolidDotsPageIndicator(
 *       count = 3,
 *       selectedIndex = index,
 *       onDotClick = { index = it }
 *   )
 * }
 * ```
 *
 * @param count The number of pages represented by the indicator
 * @param selectedIndex The index of the currently selected page
 * @param modifier A [Modifier]
 * @param selectedColor Color of the selected dot
 * @param unselectedColor Color of the other dots
 * @param dotSize The size for each dot
 * @param gapBetweenDots The gap between dots
 * @param onDotClick Invoked when the user attempts to select a dot
 */
@Composable
fun SolidDotsPageIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    selectedColor: Color = Constellation.colorT3.pageControl.simple.solidDotSelected,
    unselectedColor: Color = Constellation.colorT3.pageControl.simple.solidDotUnselected,
    dotSize: Dp = Constellation.sizeT3.pageControl.simple.dotSize,
    gapBetweenDots: Dp = Constellation.sizeT3.pageControl.simple.gapBetweenDots,
    onDotClick: (index: Int) -> Unit = {},
) {
    // When count is zero or negative the range is empty and nothing is drawn. A selectedIndex
    // outside 0 until count leaves every dot unselected.
    Row(
        modifier = modifier.debugHighlighter(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        (0..count.dec()).forEach { index ->
            val isSelected = (index == selectedIndex)
            // The spacer goes only between dots, so three 8dp dots with a 4dp gap take 3*8 + 2*4 =
            // 32dp in all.
            if (index > 0) Spacer(Modifier.width(gapBetweenDots))
            // The spoken position is one-based, so index 0 of 3 is read as position 1 of 3.
            val description = stringResource(
                R.string.page_control_position_indicator,
                index.inc(),
                count
            )
            // Test tags keep the zero-based index and change with the selection, so a test can
            // find the selected dot by its tag.
            val dotTag = when (isSelected) {
                true -> "selected dot %d".format(index)
                else -> "dot %d".format(index)
            }

            Box(
                modifier = Modifier
                    .semantics {
                        // Each dot is exposed to accessibility services as a tab, with its
                        // selected state and its position.
                        role = Role.Tab
                        selected = isSelected
                        contentDescription = description
                    }
                    .clickable { onDotClick(index) }
                    .clip(CircleShape)
                    .background(
                        when (isSelected) {
                            // Only the fill color marks the selection; every dot has the same
                            // size.
                            true -> selectedColor
                            else -> unselectedColor
                        }
                    )
                    .size(dotSize)
                    .testTag(dotTag)
            )
        }
    }
}
