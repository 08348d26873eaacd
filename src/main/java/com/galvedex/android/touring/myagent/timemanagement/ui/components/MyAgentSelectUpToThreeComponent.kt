/*
 * Fits the three-slot time selector into the agent time-management screen, taking the heading from
 * timeSelectionData and routing clear taps as screen intents.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.myagent.timemanagement.ui.ClearTimeIntent
import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeManagementScreenIntent
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData

/**
 * Two sample selections, each a requested date and 24-hour time paired with its display string.
 */
@Suppress("ktlint:standard:property-naming")
private val PREVIEW_TOUR_TIME_SELECTION_DATA = listOf(
    SelectedTourTimeData(
        SubmitFlowRequestedTourTime("01-23-2025", "18:30"),
        "Thu, Jan 23 at 6:30pm",
    ),
    SelectedTourTimeData(
        SubmitFlowRequestedTourTime("01-23-2025", "19:30"),
        "Thu, Jan 23 at 7:30pm",
    ),
)

internal fun LazyListScope.myAgentSelectUpToThreeComponent(
    selectedTimes: List<SelectedTourTimeData>,
    isLoading: Boolean,
    horizontalPadding: Dp,
    timeSelectionData: SubmitFlowRequestTourTimeSelectionData,
    onIntent: (MyAgentTimeManagementScreenIntent) -> Unit,
    onAddButtonClick: (Int) -> Unit,
) {
    // Row animation is off while loading. Clear taps become a ClearTimeIntent carrying the slot
    // index, sent through onIntent, while add taps go straight to onAddButtonClick.
    selectTimeComponent(
        header = timeSelectionData.heading,
        selectedTimes = selectedTimes,
        isAnimated = !isLoading,
        isLoading = isLoading,
        onAddButtonClick = onAddButtonClick,
        onClearButtonClick = { onIntent(ClearTimeIntent(it)) },
        horizontalPadding = horizontalPadding,
    )
}
