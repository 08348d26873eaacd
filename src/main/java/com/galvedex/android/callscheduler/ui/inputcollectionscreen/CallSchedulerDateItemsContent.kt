/*
 * Renders a horizontally scrolling row of date cards, each showing a weekday label above a
 * month-day label, and passes taps back to the caller. Selection is not held here: the caller
 * supplies selectedDate and onItemClick, so a card's highlight changes only after the caller
 * recomposes this with a new selectedDate.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SelectableCard

@Composable
fun CallSchedulerDateItemsContent(
    modifier: Modifier = Modifier,
    dateItems: List<DayTimeSlotsSectionViewData>,
    selectedDate: DayTimeSlotsSectionViewData?,
    onItemClick: (DayTimeSlotsSectionViewData) -> Unit
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        modifier = modifier
    ) {
        // No key is given, so each card is tracked by its position in dateItems.
        items(
            items = dateItems
        ) { dateItem ->
            SelectableCard(
                selected = selectedDate == dateItem,
                onClick = remember(onItemClick, dateItem) { { onItemClick(dateItem) } },
                modifier = Modifier.clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            ) {
                // This line takes no bottom padding and the next takes no top padding, so the two
                // labels sit together inside one padded block.
                Text(
                    text = dateItem.dayButton.dayOfWeekContent,
                    style = Constellation.textStyle.bodyBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.loose,
                            top = Constellation.size.spacing.loose,
                            end = Constellation.size.spacing.loose
                        )
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = dateItem.dayButton.monthDayContent,
                    style = Constellation.textStyle.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.loose,
                            end = Constellation.size.spacing.loose,
                            bottom = Constellation.size.spacing.loose
                        )
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
