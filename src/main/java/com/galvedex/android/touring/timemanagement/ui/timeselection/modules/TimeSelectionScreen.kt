/*
 * Shows a date-and-time picker for one requested tour slot and connects it to a view model through
 * intents, state and one-shot actions. When the screen first composes, it sends a page-view intent
 * with its inputs. The view model then publishes state: its initial picker data decides whether
 * anything is drawn, and its excluded times feed the picker adapter. Each pick and each submit
 * goes back to the view model as an intent. A navigate action hands the confirmed time to the
 * caller. TimeSelectionScreenContent holds no state and only places a toolbar above the picker.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.callano.android.touring.form.timeselection.compose.ZgTourFormTimeSelectionComposable
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel.DateTimeSelectedIntent
import com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel.NavigateToTimeManagementPageAction
import com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel.PageViewIntent
import com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel.SubmitDateTimeIntent
import com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel.TimeSelectionScreenViewModel
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TimeSelectionScreen(
    inputData: TimeSelectionInputData,
    moduleData: RequestTourModuleData,
    onSelectionConfirmed: (Int, SubmitFlowRequestedTourTime) -> Unit,
    onClose: () -> Unit,
    viewModel: TimeSelectionScreenViewModel = tangleViewModel(),
) {
    // Keyed on Unit, so the page-view intent is sent once when the screen enters composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(inputData, moduleData))
    }

    viewModel.actionData.OnActionData {
        when (it) {
            is NavigateToTimeManagementPageAction -> {
                // The selection index is passed through unchanged from inputData, so the caller
                // can tell which of its time slots this confirmed time fills.
                onSelectionConfirmed(inputData.selectionIndex, it.timeSelection)
            }
        }
    }

    val state by viewModel.stateData.collectAsState()

    // Until the state carries initial picker data, this screen draws nothing.
    state.initialData?.let { dateTimePickerData ->
        val adapter = remember(moduleData.timeSelectionData, state.excludedDateTimes) {
            ZgTourFormTimeSelectionPickerAdapter(
                moduleData.timeSelectionData.availabilities,
                state.excludedDateTimes,
            )
        }
        // SubmitDateTimeIntent carries no data, so a submit relies on the last
        // DateTimeSelectedIntent the view model received. onClose fills both the cancel slot and
        // the toolbar close slot, so both exits behave the same.
        TimeSelectionScreenContent(
            adapter,
            dateTimePickerData,
            { viewModel.submitIntent(SubmitDateTimeIntent) },
            onClose,
            { data -> viewModel.submitIntent(DateTimeSelectedIntent(data)) },
            onClose,
        )
    }
}


@Composable
fun TimeSelectionScreenContent(
    adapter: ZgTourDateTimePickerAdapter,
    initialData: ZgTourDateTimePickerData,
    onSubmit: () -> Unit,
    onCanceled: () -> Unit,
    onDateTimeSelected: (ZgTourDateTimePickerData) -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    ConstellationThemedSurface(
        modifier = Modifier
            .fillMaxHeight()
            .testTag("TEST_TAG_LAYOUT_SELECT_TIME_CONTENT"),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SubmitFlowToolbar(
                title = stringResource(id = R.string.zg_tour_request_a_tour_text),
                onNavigationClick = onCloseButtonClick,
            )
            // The picker reports each change through onDateTimeSelected and reports confirmation
            // separately through onSubmit.
            ZgTourFormTimeSelectionComposable(
                adapter = adapter,
                initialData = initialData,
                onDateTimeSelected = onDateTimeSelected,
                onSubmit = onSubmit,
                onCanceled = onCanceled,
            )
        }
    }
}
