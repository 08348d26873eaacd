package com.galvedex.android.touring.timemanagement.ui.inline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowIllustrationCard
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.timeselection.modules.DatePickerRow
import com.galvedex.android.touring.timemanagement.ui.timeselection.modules.TimePickerRow
import com.callano.android.touring.compose.mvi.OnActionData
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the inline Request Tour module. Creates the ViewModel, wires event
 * dispatching via [OnActionData], and delegates to [InlineRequestTourContent].
 *
 * @param moduleData Inline Request Tour module data.
 * @param inputData Submit flow input data.
 * @param eventHandler Event handler that receives the events of navigation actions.
 * @param viewModel The [InlineRequestTourViewModel] instance.
 */
@Composable
fun InlineRequestTourComponent(
    moduleData: RequestTourModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
    viewModel: InlineRequestTourViewModel = tangleViewModel(),
) {
    val state = viewModel.stateData.collectAsStateWithLifecycle()
    // Keyed on Unit, so the page view is sent once when the component enters composition, not on
    // recomposition or when inputData or moduleData change.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(inputData, moduleData))
    }
    viewModel.OnActionData { action ->
        when (action) {
            is NavigateToNextModuleAction -> {
                // The navigation event is forwarded unchanged; the host handler decides where to
                // go.
                eventHandler.onEvent(action.event)
            }
        }
    }
    // Reading state.value here makes the content recompose whenever the ViewModel emits a new
    // state.
    InlineRequestTourContent(
        state = state.value,
        moduleData = moduleData,
        onIntent = viewModel::submitIntent,
    )
}

/**
 * Stateless content for the inline Request Tour module. Shows a tip, the title, an optional
 * value proposition, date/time selection controls, and a submit CTA.
 *
 * The selected date index is clamped to the available dates.
 *
 * @param state Current inline Request Tour state.
 * @param moduleData Inline Request Tour module data.
 * @param onIntent Callback to dispatch intents to the ViewModel.
 */
@Composable
internal fun InlineRequestTourContent(
    state: InlineRequestTourState,
    moduleData: RequestTourModuleData,
    onIntent: (InlineRequestTourIntent) -> Unit = {},
) {
    val timeSelectionData = moduleData.timeSelectionData
    // Clamps a stale or out-of-range index onto the date list, e.g. index 5 with 3 dates shows
    // index 2 and index -1 shows 0. The list must be non-empty: with no dates lastIndex is -1, the
    // range is empty and coerceIn throws.
    val selectedDateIndex = state.selectedDateIndex.coerceIn(0, timeSelectionData.availabilities.lastIndex)
    // Indexing is in bounds only because of the clamp above; the time options come from this date.
    val selectedAvailabilityData = timeSelectionData.availabilities[selectedDateIndex]
    Column(
        modifier = Modifier.testTag("TEST_TAG_INLINE_REQUEST_TOUR_CARD"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        val tipText = moduleData.tip.text
        // A blank tip, including whitespace only, shows no alert.
        if (tipText.isNotBlank()) {
            InlineAlert(
                message = tipText,
                inlineAlertType = InlineAlertType.Info,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
            )
        }
        Text(
            text = moduleData.title,
            style = Constellation.textStyle.headingSmall,
            modifier = Modifier.testTag("TEST_TAG_INLINE_MODULE_TITLE"),
        )
        // Without a value proposition nothing is rendered and no view event is sent.
        // Otherwise a ValuePropositionViewIntent is dispatched once and the value
        // proposition is shown.
        moduleData.inlineValueProp?.let { valueProp ->
            LaunchedEffect(Unit) {
                // Keyed on Unit inside the let, so the intent fires again only if the value
                // proposition leaves composition and comes back.
                onIntent(ValuePropositionViewIntent)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                valueProp.illustration?.let { illustration ->
                    SubmitFlowIllustrationCard(
                        illustration = illustration,
                        modifier = Modifier.size(120.dp),
                    )
                }
                Text(
                    text = valueProp.text,
                    style = Constellation.textStyle.body,
                )
            }
        }
        DatePickerRow(
            availabilities = timeSelectionData.availabilities,
            selectedIndex = selectedDateIndex,
            onSelectedIndex = { index -> onIntent(SelectDateIntent(index)) },
        )
        // The time index is passed unclamped and is not reset here when the date changes.
        TimePickerRow(
            availability = selectedAvailabilityData,
            selectedIndex = state.selectedTimeIndex,
            onSelectedIndex = { index -> onIntent(SelectTimeIntent(index)) },
        )
        SubmitFlowCtaButtonCard(
            data = moduleData.primaryCTA,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            onClick = { onIntent(SubmitIntent) },
        )
    }
}
