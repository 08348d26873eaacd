package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourGridTimePickerRowData

// region local constants

private val GRID_TIME_ITEM_HEIGHT: Dp = 44.dp

// endregion

/**
 * A single row in the grid time picker, containing up to [ZgTourGridTimePickerRowData.spanSize]
 * equal-width time items. Partial rows are left-aligned with empty space filling remaining slots.
 *
 * @param data the data model for this row
 * @param onTimeSelected callback when a time is tapped
 */
@Composable
fun ZgTourGridTimePickerRowComposable(
    data: ZgTourGridTimePickerRowData,
    onTimeSelected: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = data.insets,
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // Items and spacers share this modifier, so every slot gets an equal weight and the same
        // height.
        val itemModifier = Modifier
            .weight(1f)
            .height(GRID_TIME_ITEM_HEIGHT)
        // Fills the empty slots of a partial row. For example, spanSize 4 with 3 items gives 1
        // spacer, so each item keeps a quarter of the width. If there are more items than
        // spanSize, the count is negative, no spacers are added, and the items share the width.
        val spacerCount = data.spanSize - data.timeItems.size

        data.timeItems.forEach { item ->
            Column(
                modifier = itemModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ZgTourTimeItemComposable(
                    data = item,
                    onTimeSelected = onTimeSelected,
                )
            }
        }
        for (index in 0 until spacerCount) {
            Spacer(
                modifier = itemModifier,
            )
        }
    }
}
