/*
 * Shows insight strings as small tags that flow left to right and wrap into rows, capped at a
 * number of lines unless unlimited lines is set. A custom measure policy places tags until the
 * next one would pass the line cap or leave no room for a trailing label. It then places that
 * label, which shows how many tags were left out. The count lives in remembered state that the
 * measure pass writes and the label's text reads.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

@Composable
fun CappedHomeInsights(
    homeInsights: Set<String>,
    modifier: Modifier = Modifier,
    type: TagType = TagType.AQUA,
    horizontalSpacing: Dp = Constellation.size.spacing.tighter,
    verticalSpacing: Dp = Constellation.size.spacing.tighter,
    unlimitedLines: Boolean,
    maxLines: Int,
) {
    // Starts at the full tag count; measurement overwrites it with the number left out, and the
    // label text shows that value.
    val tagsLeftToDraw = remember { mutableIntStateOf(homeInsights.size) }
    val localMaxLines = if (unlimitedLines) Int.MAX_VALUE else maxLines
    Layout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = {
            // The last child is the label that tells how many tags are not shown.
            homeInsights.forEach {
                SmallTag(text = it, tagType = type)
            }
            SmallTag(text = stringResource(R.string.x_tags_more, tagsLeftToDraw.intValue), tagType = type)
        },
        measurePolicy = { measurables, constraints ->
            val positionedItems = mutableListOf<Pair<Placeable, Pair<Int, Int>>>()
            val placeableEstimateMore = measurables.last().measure(Constraints())
            var x = 0
            var y = 0
            var numberOfVisibleTags = 0
            // Set once the label has been placed or the last tag has been reached.
            var isOverflowLabelHandled = false
            for (index in 0..measurables.lastIndex - 1) {
                // Each tag is measured without limits, so a tag wider than the row keeps its full
                // width.
                val placeable = measurables[index].measure(Constraints())
                // The width check counts a gap before every tag, even the first in a row, though
                // that tag is placed at x = 0 with no leading gap.
                var rowWidth = x + horizontalSpacing.roundToPx() + placeable.width
                if (rowWidth > constraints.maxWidth) {
                    // Counts wrapped rows; on reaching the line cap this tag is left out and the
                    // loop stops with x and y still on the last row.
                    numberOfVisibleTags++
                    if (numberOfVisibleTags == localMaxLines) break
                    rowWidth = horizontalSpacing.roundToPx() + placeable.width
                    y += placeable.height + if (numberOfVisibleTags <= localMaxLines - 1) verticalSpacing.roundToPx() else 0
                    x = 0
                }
                // Room kept for the label on the last allowed line, unless this is the last tag.
                val reservedWidth = if (index == measurables.lastIndex - 1) {
                    // Reaching the last tag marks the label as handled, so the code after the loop
                    // adds none.
                    isOverflowLabelHandled = true
                    0
                } else {
                    placeableEstimateMore.width
                }
                // Example with max width 100, gap 4, three tags 40 wide, label 30 wide and one
                // line: the first tag checks 44 + 30 = 74 and is placed. The second checks 88 + 30
                // = 118, so the label goes at x = 44 with 2 tags left.
                if (numberOfVisibleTags == localMaxLines - 1 && rowWidth + reservedWidth > constraints.maxWidth) {
                    // At this point positionedItems holds only tags, so this is the number of tags
                    // not shown.
                    tagsLeftToDraw.intValue = homeInsights.size - positionedItems.size
                    positionedItems.add(Pair(placeableEstimateMore, Pair(x, y)))
                    isOverflowLabelHandled = true
                    break
                }
                positionedItems.add(Pair(placeable, Pair(x, y)))
                x += placeable.width + horizontalSpacing.roundToPx()
            }
            val width = constraints.maxWidth
            val height = positionedItems.first().first.height + y
            if (isOverflowLabelHandled.not()) {
                // Reached after stopping at the line cap; if the label cannot follow on the last
                // row, it takes the last tag's spot and that tag counts as hidden too.
                if (x + placeableEstimateMore.width > constraints.maxWidth) {
                    val lastItem = positionedItems.removeAt(positionedItems.size - 1)
                    tagsLeftToDraw.intValue = homeInsights.size - positionedItems.size
                    positionedItems.add(Pair(placeableEstimateMore, Pair(lastItem.second.first, lastItem.second.second)))
                } else {
                    tagsLeftToDraw.intValue = homeInsights.size - positionedItems.size
                    positionedItems.add(Pair(placeableEstimateMore, Pair(x, y)))
                }
            }
            layout(width, height) {
                // Each item goes at its saved offset; placeRelative mirrors x in right-to-left
                // layouts.
                positionedItems.forEach {
                    it.first.placeRelative(
                        it.second.first,
                        it.second.second,
                    )
                }
            }
        },
    )
}
