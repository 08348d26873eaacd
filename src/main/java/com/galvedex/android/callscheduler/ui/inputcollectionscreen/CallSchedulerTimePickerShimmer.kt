/*
 * Draws a stateless loading placeholder for the time picker: soft-colored rounded LoadingRectangle
 * blocks stacked in one centered column. From the top it shows a header bar, a date bar, a row of
 * three squares, a three-by-three grid, a weighted column of four bars and a full-width bottom
 * block. Every size, gap and corner radius comes from Constellation design tokens, so the
 * placeholder follows the theme with no fixed dimensions.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType

@Composable
internal fun CallSchedulerTimePickerShimmer(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with the test tag rather than replaced, so any sizing the
    // caller passes still applies and UI tests can find the whole shimmer as one node.
    Column(
        modifier = modifier.testTag("timePickerShimmer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // header: monthLabel (sm height, looser horizontal padding)
        LoadingRectangle(
            modifier = Modifier
                .height(Constellation.size.dimension.obj.sm)
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.looser),
            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            type = LoadingStateColorType.Soft
        )
        // Spacers separate the sections with fixed token gaps: tight between the two top bars,
        // looser around the square row.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        // dateRowContainer (xs height, layout.looser horizontal padding)
        LoadingRectangle(
            modifier = Modifier
                .height(Constellation.size.dimension.obj.xs)
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.layout.looser),
            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            type = LoadingStateColorType.Soft
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
        // daysHeaderRow: 3 blocks (xl × xl)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.Top
        ) {
            // Three fixed-size squares placed from the start of the row, each tight gap apart; the
            // row is full width, so any space left over stays at the end.
            repeat(3) {
                LoadingRectangle(
                    modifier = Modifier.size(Constellation.size.dimension.obj.xl),
                    shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                    type = LoadingStateColorType.Soft
                )
            }
        }
        // The weighted column further down takes only the height left after these fixed sections
        // and spacers, so these fixed heights set how much height remains for it.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
        // 3 calendar rows
        val dayModifier = Modifier
            .padding(vertical = Constellation.size.spacing.tighter)
            .height(Constellation.size.dimension.obj.md)
            .weight(1f)
            .size(Constellation.size.dimension.obj.xl)
        // One dayModifier instance is built once and shared by all nine grid cells, so changing it
        // resizes every cell together.
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start
        ) {
            // Three rows of three cells, tighter-spaced both vertically and horizontally, give
            // nine placeholders in total.
            repeat(3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cells in each row are spaced by the tighter token, the same as the rows
                    // themselves, keeping the grid gaps even in both directions.
                    repeat(3) {
                        LoadingRectangle(
                            modifier = dayModifier,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                            type = LoadingStateColorType.Soft
                        )
                    }
                }
            }
        }

        // timePicker content (~weight 1)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start
        ) {
            // 4 column shimmers
            repeat(4) {
                // Each of the four bars carries weight 1f, so they split the inner column's height
                // evenly; for example, 200 units of height less three tight gaps is divided into
                // four equal shares.
                LoadingRectangle(
                    modifier = Modifier
                        .weight(1f)
                        .height(Constellation.size.dimension.obj.md),
                    shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
                    type = LoadingStateColorType.Soft
                )
            }
        }

        // bottom full-width block (action lg height)
        LoadingRectangle(
            modifier = Modifier.fillMaxWidth().height(Constellation.size.dimension.action.lg),
            shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
            type = LoadingStateColorType.Soft
        )
    }
}
