/*
 * Adds a bold header and exactly three time-selection rows to a lazy list, each row showing either
 * a chosen time or a prompt to add one. The extension reads the caller's selectedTimes list by
 * slot index and passes each slot to SelectTimeItem, which picks the icon, tint and text from two
 * facts: whether the slot is open yet and whether it holds a time. Taps report only the slot index
 * through onAddButtonClick or onClearButtonClick, so the caller owns the list and must recompose
 * with new data.
 */
package com.galvedex.android.touring.timemanagement.ui.modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.callano.android.touring.R.string

/**
 * Slots fill in order: a slot is open only if it is slot 0 or the slot before it holds a time.
 * With one selected time, slot 0 shows it, slot 1 is open and empty, and slot 2 is closed; keys
 * are then the data item, "empty 0" and "empty 1". Times past the third are never shown.
 */
@Suppress("LongParameterList")
fun LazyListScope.selectTimeComponent(
    header: String,
    selectedTimes: List<SelectedTourTimeData>,
    isAnimated: Boolean,
    onAddButtonClick: (index: Int) -> Unit,
    onClearButtonClick: (index: Int) -> Unit
) {
    // The header is its own list item, so it scrolls with the rows and is never keyed or animated.
    item {
        Text(
            text = header,
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.layout.tightest),
            style = Constellation.textStyle.bodyBold
        )
    }

    // Always three slots; unfilled slots are keyed by their offset past the selected times.
    items(
        count = 3,
        key = { index -> selectedTimes.getOrNull(index) ?: "empty ${index - selectedTimes.size}" }
    ) { index ->
        val isAvailable = index == 0 || selectedTimes.getOrNull(index - 1) != null
        val selectedTime = selectedTimes.getOrNull(index)

        // Item placement animation is applied only when isAnimated is set, so callers can turn it
        // off.
        SelectTimeItem(
            isAvailable = isAvailable,
            index = index,
            selectedTime = selectedTime,
            onAddButtonClick = onAddButtonClick,
            onClearButtonClick = onClearButtonClick,
            modifier = Modifier
                .testTag("TEST_TAG_OPTION_SELECT_TIME_$index")
                .let { if (isAnimated) it.animateItem() else it }
        )
    }
}

@Composable
@Suppress("LongParameterList")
private fun SelectTimeItem(
    isAvailable: Boolean,
    index: Int,
    selectedTime: SelectedTourTimeData?,
    onAddButtonClick: (index: Int) -> Unit,
    onClearButtonClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because the list holds no nulls, a closed slot is always empty, so checking availability
    // first is enough. Slot 0 when empty uses the plain select text, while later empty slots use
    // the optional text, and closed slots use the same text in the subtle tint.
    val (icon, iconTint, textValue) =
        when {
            !isAvailable ->
                Triple(
                    painterResource(id = drawable.ic_cn_plus_circle_outline),
                    Constellation.color.text.subtle,
                    stringResource(id = string.zg_tour_time_management_select_time_optional_text)
                )

            selectedTime == null && index == 0 ->
                Triple(
                    painterResource(id = drawable.ic_cn_plus_circle_outline),
                    Constellation.color.text.link,
                    stringResource(id = string.zg_tour_time_management_select_time_text)
                )

            selectedTime == null ->
                Triple(
                    painterResource(id = drawable.ic_cn_plus_circle_outline),
                    Constellation.color.text.link,
                    stringResource(id = string.zg_tour_time_management_select_time_optional_text)
                )

            else ->
                Triple(
                    painterResource(id = drawable.ic_cn_clock_outline),
                    Constellation.color.text.neutral,
                    selectedTime.formatted
                )
        }

    // The whole row calls onAddButtonClick with its index even when the slot is closed or already
    // filled, so the callback has to decide what to do.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .clickable(onClick = { onAddButtonClick(index) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = icon,
            contentDescription = "",
            modifier =
            Modifier.padding(end = Constellation.size.spacing.layout.tightest)
                .size(Constellation.size.dimension.icon.md),
            tint = iconTint
        )
        Column {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Constellation.size.spacing.layout.tight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text takes the same tint as the leading icon and is bold only for an open,
                // empty slot.
                Text(
                    text = textValue,
                    color = iconTint,
                    style =
                    if (selectedTime == null && isAvailable) {
                        Constellation.textStyle.bodyBold
                    } else {
                        Constellation.textStyle.body
                    }
                )
                // The clear icon shows only on a filled slot, and its own clickable handles the
                // tap, so it calls onClearButtonClick rather than the row's add callback.
                if (isAvailable && selectedTime != null) {
                    Icon(
                        painter = painterResource(id = drawable.ic_cn_close_circle_filled),
                        contentDescription = "",
                        modifier =
                        Modifier
                            .size(Constellation.size.dimension.icon.md)
                            .clickable { onClearButtonClick(index) }
                            .testTag("TEST_TAG_ICON_REMOVE_TIME_SELECTION"),
                        tint = Constellation.color.text.subtle
                    )
                }
            }
            // Each row ends with a divider below its text, indented past the leading icon because
            // it sits inside the column.
            HorizontalLineDivider()
        }
    }
}
