/*
 * Draws the screen where a user picks tour times and submits them, and connects it to a view model
 * through intents and one-off actions. TimeManagementScreen sends a page-view intent on entering
 * composition and turns each view-model action into finishing the activity or a caller-supplied
 * navigation callback. It then passes the state and an intent sink to TimeManagementScreenContent.
 * That composable holds no state of its own: it draws everything from state and moduleData and
 * reports every user event back as an intent.
 */
package com.galvedex.android.touring.timemanagement.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.modules.selectTimeComponent
import com.galvedex.android.touring.timemanagement.ui.modules.TimeManagementPropertyCard
import com.galvedex.android.touring.timemanagement.ui.viewmodel.TimeManagementScreenViewModel
import com.callano.android.touring.R
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.OnActionData

/**
 * Binds the view model to the stateless content; navigation itself stays with the caller through
 * the three callbacks.
 */
@Composable
fun TimeManagementScreen(
    moduleData: RequestTourModuleData,
    inputData: SubmitFlowInputData,
    viewModel: TimeManagementScreenViewModel,
    state: TimeManagementScreenState,
    onNavigateToContactForm: (SubmitFlowInputData) -> Unit,
    onNavigateToLearnMore: () -> Unit,
    onNavigateToTimeSelection: () -> Unit,
) {
    val activity = LocalActivity.current
    val localView = LocalView.current
    val localFocusManager = LocalFocusManager.current

    // The Unit key runs this once per entry into composition, so recompositions do not resend the
    // page view.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(inputData, moduleData))
    }
    // DismissPageAction is the only action handled here directly; every other action is forwarded
    // to a navigation callback.
    viewModel.OnActionData { action ->
        when (action) {
            is DismissPageAction -> {
                // LocalActivity can be null; then finish is skipped, but the keyboard is still
                // closed.
                activity?.finish(0)
                closeKeyboard(localView, localFocusManager)
            }
            is NavigateToContactFormAction -> onNavigateToContactForm(action.inputData)
            is NavigateToLearnMoreAction -> onNavigateToLearnMore()
            is NavigateToTimeSelectionAction -> onNavigateToTimeSelection()
        }
    }

    // Wrapping inputData into the submit intent here keeps SubmitFlowInputData out of the content
    // composable.
    TimeManagementScreenContent(
        state = state,
        moduleData = moduleData,
        onIntent = viewModel::submitIntent,
        onSubmit = { viewModel.submitIntent(SubmitButtonClickIntent(inputData)) }
    )
}

/**
 * The no-op defaults let this be called with only state and moduleData.
 */
@Composable
fun TimeManagementScreenContent(
    state: TimeManagementScreenState,
    moduleData: RequestTourModuleData,
    onIntent: (TimeManagementScreenIntent) -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    ConstellationThemedSurface {
        // The navigation-bar inset padding keeps the bottom CTA card from drawing under the system
        // navigation bar.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxSize()
                .testTag("TEST_TAG_LAYOUT_TIME_MANAGEMENT"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing sends CloseIntent instead of finishing directly, so dismissal goes through
            // the same intent path as other events.
            SubmitFlowToolbar(
                title = moduleData.title,
                onNavigationClick = {
                    onIntent(CloseIntent)
                }
            )

            // One padding value is shared by the list content and the CTA card, so their edges
            // line up.
            val horizontalPadding = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX)

            // weight(1f) gives the list only the height left after the toolbar and CTA card, so
            // the button stays pinned at the bottom while the list scrolls.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f)
            ) {
                val propertyData = moduleData.propertyData
                item {
                    TimeManagementPropertyCard(
                        photo = propertyData.photo,
                        title = stringResource(R.string.zg_tour_with_a_buyers_agent_header),
                        subtitle = stringResource(R.string.zg_tour_contact_form_welcome_header_address_body, propertyData.address),
                        alert = moduleData.tip.text,
                        onLearnMoreButtonClick = { onIntent(LearnMoreIntent) }
                    )
                }
                // Added times carry moduleData with the intent, while clearing passes only the
                // position in state.selectedTimes. Animation is turned off while state.isLoading
                // is true.
                selectTimeComponent(
                    header = moduleData.timeSelectionData.heading,
                    selectedTimes = state.selectedTimes,
                    onAddButtonClick = { dateTime -> onIntent(AddDateTimeIntent(dateTime, moduleData)) },
                    onClearButtonClick = { index -> onIntent(ClearTimeIntent(index)) },
                    isAnimated = !state.isLoading
                )
            }

            val primaryCTA = moduleData.primaryCTA

            // Submitting is possible only once at least one time is chosen; an empty selectedTimes
            // disables the button.
            SubmitFlowCtaButtonCard(
                data = primaryCTA,
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = Constellation.size.spacing.layout.tightest),
                enabled = state.selectedTimes.isNotEmpty(),
                onClick = { onSubmit() }
            )

            // The dialog stays visible as long as formError is non-null; dismissing only sends
            // DismissErrorIntent, and the dialog disappears once the new state clears the error.
            state.formError?.let { error ->
                ZgTourErrorDialog(
                    error.message,
                    modifier = Modifier.testTag("TEST_TAG_TIME_MANAGEMENT_ERROR_DIALOG"),
                    onDismiss = { onIntent(DismissErrorIntent) }
                )
            }
        }
    }
}
