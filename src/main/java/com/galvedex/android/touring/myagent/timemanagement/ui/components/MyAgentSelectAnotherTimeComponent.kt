/*
 * Adds two lazy-list items: a bold heading from the time-selection data, then one selection row
 * that shows the chosen time or a prompt. Both items use the caller's horizontalPadding, so they
 * line up with the rest of the screen. The row is disabled while isLoading is true and is marked
 * selected whenever selectedTime is non-null.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.touring.myagent.timemanagement.impl.R as ImplR

/**
 * Select Another Time component for My Agent Time Management screen
 * Show time selection options
 */
fun LazyListScope.myAgentSelectAnotherTimeComponent(
    timeSelectionData: SubmitFlowRequestTourTimeSelectionData,
    selectedTime: String?,
    horizontalPadding: Dp,
    isLoading: Boolean
) {
    item {
        // Tight spacing above and the tightest spacing below keep the heading close to the
        // selection row that follows it.
        Text(
            text = timeSelectionData.heading,
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = Constellation.size.spacing.layout.tight,
                end = horizontalPadding,
                bottom = Constellation.size.spacing.layout.tightest
            ),
            style = Constellation.textStyle.bodyBold
        )
    }

    item {
        // For example, a null selectedTime gives isSelected false and shows the choose-date-time
        // prompt. A non-null value is shown as it stands and marks the row selected. isAvailable
        // is fixed at true here.
        MyAgentTimeSelectionItemComponent(
            isEnabled = !isLoading,
            isSelected = selectedTime != null,
            text = selectedTime ?: stringResource(ImplR.string.my_agent_time_management_choose_date_time),
            icon = painterResource(id = R.drawable.ic_cn_calendar_filled),
            textColor = Constellation.color.text.neutral,
            isAvailable = true,
            onAddButtonClick = { },
            onClearButtonClick = { },
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = Constellation.size.spacing.layout.tightest
            )
        )
    }
}
