/*
 * Draws the time slots as a grid of selectable cards. The caller passes in the list, the current
 * selection and a click callback. Selection is held outside this composable: a click only reports
 * the item, and a card is highlighted only when the caller passes that item back as selectedItem.
 * Each card and each filler spacer gets an equal weight, so the columns line up from row to row.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SelectableCard

// Lays out the time items in rows of three, filling short rows with spacers.
@Composable
internal fun CallSchedulerTimeItemsContent(
    modifier: Modifier = Modifier,
    timeItems: List<TimeSlotButtonViewData>,
    selectedItem: TimeSlotButtonViewData?,
    onTimeItemClick: (timeItem: TimeSlotButtonViewData) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked(3) splits seven items into groups of 3, 3 and 1. An empty list produces no rows.
        timeItems.chunked(3).forEach { timeItemsChunk ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
            ) {
                timeItemsChunk.forEach { data ->
                    val onClick = remember(onTimeItemClick, data) { { onTimeItemClick(data) } }

                    // Selection is tested with ==, so any item equal to selectedItem is shown as
                    // selected, even if it is a different instance.
                    SelectableCard(
                        selected = selectedItem == data,
                        onClick = onClick,
                        modifier = Modifier
                            .defaultMinSize(minWidth = DEFAULT_TIME_ITEM_MIN_WIDTH)
                            .weight(1f)
                            .clip(RoundedCornerShape(Constellation.size.radius.obj.default)),
                    ) {
                        Text(
                            text = data.content,
                            textAlign = TextAlign.Center,
                            style = Constellation.textStyle.bodyBold,
                            modifier = Modifier
                                .padding(vertical = Constellation.size.spacing.tighter)
                                .align(Alignment.CenterHorizontally),
                        )
                    }
                }

                // The last row of a seven-item list has one card, so two spacers are added. That
                // card keeps a third of the width instead of stretching across the row.
                repeat(3 - timeItemsChunk.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The minimum width requested for each time card.
 */
private val DEFAULT_TIME_ITEM_MIN_WIDTH = 116.dp
