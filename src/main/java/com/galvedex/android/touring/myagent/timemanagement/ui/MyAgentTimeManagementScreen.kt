/*
 * Builds the agent tour-time screen in Jetpack Compose, split into a stateful entry point and a
 * content composable that only reads state. The entry point sends a page-view intent to the view
 * model when it first enters composition and handles the view model's one-off actions. For a
 * next-module action it forwards the event to the submit-flow handler; for a dismiss action it
 * finishes the activity and closes the keyboard. It then collects the view model's state and
 * passes it to the content. The content shows a toolbar, a scrolling list, a bottom call-to-action
 * bar and an error dialog, and sends user input back up as intents.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.myagent.timemanagement.ui.components.myAgentPropertyCardComponent
import com.galvedex.android.touring.myagent.timemanagement.ui.components.myAgentSelectAnotherTimeComponent
import com.galvedex.android.touring.myagent.timemanagement.ui.components.myAgentSelectUpToThreeComponent
import com.galvedex.android.touring.myagent.timemanagement.ui.components.myAgentTourItinerariesListComponent
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.galvedex.android.touring.submitflow.ui.navigation.LocalSubmitFlowNavState
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model comes from tangleViewModel by default, so callers normally pass only the module
 * data, input data, event handler and time-selection callback.
 */
@Composable
fun MyAgentTimeManagementScreen(
    moduleData: RequestTourV2ModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
    onNavigateToTimeSelection: () -> Unit,
    viewModel: MyAgentTimeManagementScreenViewModel = tangleViewModel(),
) {
    // LocalActivity.current is nullable, so the dismiss branch below uses a safe call and skips
    // finishing when no activity is present.
    val context = LocalActivity.current
    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the page-view intent goes out once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(moduleData))
    }

    // The handler is remembered on the four values it captures. It is rebuilt only when one of
    // them changes, so it never keeps calling a stale event handler or view.
    viewModel.OnActionData(remember(eventHandler, context, view, focusManager) {
        {
            when (it) {
                is NavigateToNextModuleAction -> eventHandler.onEvent(it.event)
                is DismissPageAction -> {
                    context?.finish(0)
                    // The keyboard is closed through the view and focus manager captured above,
                    // after the activity has been told to finish.
                    closeKeyboard(view, focusManager)
                }
            }
        }
    })

    // Reading .value here makes the screen recompose whenever the view model emits a new state.
    val state = viewModel.stateData.collectAsState().value

    MyAgentTimeManagementScreenContent(
        state = state,
        moduleData = moduleData,
        onIntent = viewModel::submitIntent,
        onNavigateToTimeSelection = onNavigateToTimeSelection,
    )
}

private val PREVIEW_TOUR_TIME_SELECTION_DATA = listOf(
    SelectedTourTimeData(
        time = SubmitFlowRequestedTourTime(
            date = "01-23-2025",
            startTime = "18:30"
        ),
        formatted = "Thu, Jan 23 at 6:30pm"
    ),
    SelectedTourTimeData(
        time = SubmitFlowRequestedTourTime(
            date = "01-23-2025",
            startTime = "19:30"
        ),
        formatted = "Thu, Jan 23 at 7:30pm"
    )
)

/**
 * Takes state and module data and reports user input only through onIntent and
 * onNavigateToTimeSelection. Both callbacks default to no-ops.
 */
@Composable
private fun MyAgentTimeManagementScreenContent(
    state: MyAgentTimeManagementScreenState,
    moduleData: RequestTourV2ModuleData,
    onIntent: (MyAgentTimeManagementScreenIntent) -> Unit = {},
    onNavigateToTimeSelection: () -> Unit = {},
) {
    // The submit-flow navigation state is read during composition and passed inside the submit
    // intent, so the view model receives it with the click.
    val submitFlowNavState = LocalSubmitFlowNavState.current
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The navigation click is remembered on onIntent, so the toolbar gets the same lambda
            // across recompositions unless onIntent changes.
            SubmitFlowToolbar(
                title = moduleData.title,
                onNavigationClick = remember(onIntent) { { onIntent(CloseIntent) } },
                containerColor = Constellation.color.bg.neutral,
                showDivider = false,
            )
            // The same lightbox padding is used by the list sections and the CTA card, so their
            // horizontal edges line up.
            val horizontalPadding = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX)

            // Main content LazyColumn, in case of small screen land space, enable scroll here
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                myAgentPropertyCardComponent(
                    propertyData = moduleData.propertyData,
                )

                // Whether tourItineraries is present picks the layout. When it is non-null, the
                // itineraries are shown with a single "another time" picker. When it is null, the
                // up-to-three time picker is shown instead.
                if (moduleData.tourItineraries != null) {
                    myAgentTourItinerariesListComponent(
                        tourItineraries = moduleData.tourItineraries,
                        horizontalPadding = horizontalPadding,
                        isLoading = state.isLoading,
                    )

                    // The chosen alternative time comes from view-model state, while the picker
                    // options come from the module data.
                    myAgentSelectAnotherTimeComponent(
                        timeSelectionData = moduleData.timeSelectionData,
                        selectedTime = state.selectedAnotherTime,
                        horizontalPadding = horizontalPadding,
                        isLoading = state.isLoading,
                    )
                } else {
                    // The add button opens time selection through the screen's callback.
                    myAgentSelectUpToThreeComponent(
                        selectedTimes = state.selectedTimes,
                        isLoading = state.isLoading,
                        horizontalPadding = horizontalPadding,
                        timeSelectionData = moduleData.timeSelectionData,
                        onIntent = onIntent,
                        onAddButtonClick = { onNavigateToTimeSelection() },
                    )
                }
            }

            // Bottom Action Button section
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider separates the fixed bottom bar from the scrolling list, which takes
                // all remaining height through weight(1f).
                HorizontalLineDivider()

                // The button is enabled only when the state allows submission and nothing is
                // loading. For example, isSubmitButtonEnabled = true with isLoading = true gives a
                // disabled button.
                SubmitFlowCtaButtonCard(
                    data = moduleData.primaryCTA,
                    modifier = Modifier.padding(
                        horizontal = horizontalPadding,
                        vertical = Constellation.size.spacing.layout.tightest
                    ),
                    enabled = state.isSubmitButtonEnabled && !state.isLoading,
                    onClick = { onIntent(SubmitButtonClickIntent(moduleData, submitFlowNavState)) }
                )
            }
        }

        // The dialog is composed only while formError is non-null, and its dismissal is reported
        // to the view model as DismissErrorIntent.
        state.formError?.let { formError ->
            ZgTourErrorDialog(
                message = formError.message,
                onDismiss = {
                    onIntent(DismissErrorIntent)
                }
            )
        }
    }
}
