/*
 * Renders the tour time-selection screen and routes its events through TimeSelectionViewModel.
 * TimeSelectionScreen sends a page-view intent once, draws TimeSelectionScreenContent only while
 * the state is PreparedState, and turns picker callbacks into intents. When the view model emits
 * the navigate action, the chosen ISO-8601 date-time is stored with selectionType on the previous
 * back-stack entry's saved state, and then the screen closes. TimeSelectionScreenContent holds no
 * state of its own: it is a themed full-height column with a closable top bar, a divider and the
 * shared time-selection composable.
 */
package com.galvedex.android.touring.contactform.impl.ui.timeselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionAction
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionIntent
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionState
import com.callano.android.touring.form.timeselection.compose.ZgTourFormTimeSelectionComposable

/**
 * selectionType plays no part in rendering; it is only echoed back in the result so the previous
 * screen can tell which selection this was.
 */
@Composable
fun TimeSelectionScreen(
    viewModel: TimeSelectionViewModel,
    navController: NavHostController,
    selectionType: Int,
    onClose: () -> Unit
) {
    // Keyed on Unit, so the page-view intent is sent when the screen enters composition and not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(ZgTourFormTimeSelectionIntent.PageViewIntent)
    }

    // Handle actions
    viewModel.action.OnActionData { timeSelectionAction ->
        when (timeSelectionAction) {
            is ZgTourFormTimeSelectionAction.NavigateToTimeManagementPageAction -> {
                //publish event back stack key
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "TIME_SELECTION_FRAGMENT_BACK_STACK_KEY",
                    ZgTourTimeManagementSelectionData(
                        selectionType = selectionType,
                        iso8601DateTimeSelection = timeSelectionAction.iso8601DateTimeSelection
                    )
                )
                // Runs even when there is no previous back-stack entry and nothing was stored; the
                // key string above must match the one the receiving screen reads.
                onClose()
            }
        }
    }

    // Handle state
    when (val state = viewModel.state.collectAsState().value) {
        is ZgTourFormTimeSelectionState.PreparedState -> {
            // Any other state, including the initial one, draws nothing. Submitting only sends an
            // intent; the result is published later, when the navigate action comes back through
            // the action flow.
            TimeSelectionScreenContent(
                adapter = state.adapter,
                initialData = state.selectedDateTime(),
                onSubmit = {
                    viewModel.submitIntent(ZgTourFormTimeSelectionIntent.SubmitDateTimeIntent)
                },
                onCanceled = onClose,
                onDateTimeSelected = {
                    viewModel.submitIntent(ZgTourFormTimeSelectionIntent.DateTimeSelectedIntent(it))
                },
                onCloseButtonClick = onClose
            )
        }
        else -> {}
    }
}

@Composable
fun TimeSelectionScreenContent(
    adapter: ZgTourDateTimePickerAdapter,
    initialData: ZgTourDateTimePickerData,
    onSubmit: () -> Unit,
    onCanceled: () -> Unit,
    onDateTimeSelected: (ZgTourDateTimePickerData) -> Unit,
    onCloseButtonClick: () -> Unit
) {
    ConstellationThemedSurface(
        Modifier.fillMaxHeight(),
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The close icon and the cancel callback both call onClose directly, so leaving the
            // screen this way publishes no result.
            StyledTopAppBar(
                title = stringResource(id = R.string.zg_tour_request_a_tour_text),
                actionItems = listOf(TopAppBarActionItem(text = "", iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled, onClick = onCloseButtonClick)),
                colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest)
            )
            HorizontalLineDivider()
            // Each picked date-time goes back through onDateTimeSelected and becomes a
            // DateTimeSelectedIntent; the lambda here only rewraps that callback.
            ZgTourFormTimeSelectionComposable(
                adapter = adapter,
                initialData = initialData,
                onDateTimeSelected = {
                    onDateTimeSelected(it)
                },
                onSubmit = onSubmit,
                onCanceled = onCanceled
            )
        }
    }
}
