/*
 * Adds a heading and three time-selection slots to a lazy list. Each slot shows a chosen tour time
 * or a placeholder. The extension decides whether each slot is enabled, and SelectTimeItem picks
 * its label and color. Taps go back to the caller with the slot index.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.myagent.timemanagement.impl.R
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData

internal fun LazyListScope.selectTimeComponent(
    header: String,
    isLoading: Boolean = false,
    selectedTimes: List<SelectedTourTimeData>,
    isAnimated: Boolean,
    onAddButtonClick: (Int) -> Unit,
    onClearButtonClick: (Int) -> Unit,
    horizontalPadding: Dp,
) {
    item {
        Text(
            text = header,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = Constellation.size.spacing.layout.tight),
            style = Constellation.textStyle.headingSmall,
        )
    }
    // The list always shows three slots, however many times are selected; slots past the end of
    // selectedTimes are empty.
    val maxCount = 3
    // Filled slots are keyed by their time data, empty ones by their offset past the last
    // selection: with one time selected, slots 1 and 2 get "empty 0" and "empty 1".
    items(
        count = maxCount,
        key = { index: Int ->
            selectedTimes.getOrNull(index) ?: "empty ${index - selectedTimes.size}"
        },
    ) { index: Int ->
        val isAddViewEnabled = when {
            // A slot is disabled only while loading, when it is not the first and the slot before
            // it is empty. For example, loading with one time selected leaves slot 1 enabled and
            // slot 2 disabled.
            index == 0 -> true
            selectedTimes.getOrNull(index - 1) != null -> true
            !isLoading -> true
            else -> false
        }
        // The index in the test tag gives each of the three slots its own tag.
        val modifier = Modifier.padding(horizontal = horizontalPadding).testTag("TEST_TAG_OPTION_SELECT_TIME_$index")
        SelectTimeItem(
            isEnabled = isAddViewEnabled,
            index = index,
            data = selectedTimes.getOrNull(index),
            onAddClick = onAddButtonClick,
            onClearClick = onClearButtonClick,
            modifier = if (isAnimated) modifier.animateItem() else modifier,
        )
        // The spacer is inside the slot's item, so it follows every row, including the last.
        Spacer(
            modifier = Modifier.height(Constellation.size.spacing.default),
        )
    }
}

@Composable
private fun SelectTimeItem(
    isEnabled: Boolean,
    index: Int,
    data: SelectedTourTimeData?,
    onAddClick: (Int) -> Unit,
    onClearClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order matters: a disabled slot shows the optional text even if it holds data, and
    // only an empty first slot gets the choose-date prompt. The icon is the same in every branch;
    // a filled slot shows its formatted time in the neutral action color.
    val (leftIcon, iconTint, text) = when {
        !isEnabled -> Triple(
            painterResource(ConstellationR.drawable.ic_cn_calendar_filled),
            Constellation.color.text.subtle,
            stringResource(R.string.my_agent_time_management_select_time_optional_text),
        )
        data == null && index == 0 -> Triple(
            painterResource(ConstellationR.drawable.ic_cn_calendar_filled),
            Constellation.color.text.subtle,
            stringResource(R.string.my_agent_time_management_choose_date_time),
        )
        data == null -> Triple(
            painterResource(ConstellationR.drawable.ic_cn_calendar_filled),
            Constellation.color.text.subtle,
            stringResource(R.string.my_agent_time_management_select_time_optional_text),
        )
        else -> Triple(
            painterResource(ConstellationR.drawable.ic_cn_calendar_filled),
            Constellation.color.text.action.neutral,
            data.formatted,
        )
    }

    // The add and clear lambdas capture this slot's index; isAvailable is always false here.
    MyAgentTimeSelectionItemComponent(
        isEnabled = isEnabled,
        isSelected = data != null,
        text = text,
        icon = leftIcon,
        textColor = iconTint,
        isAvailable = false,
        onAddButtonClick = { onAddClick(index) },
        onClearButtonClick = { onClearClick(index) },
        modifier = modifier.fillMaxWidth(),
    )
}
