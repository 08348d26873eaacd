/*
 * Drives the journey-plan carousel by merging the repository's overview stream with a local
 * goal-clear status into one UI state, then handing that state and a set of callbacks to a state
 * holder. User actions come back through those callbacks. They log telemetry and analytics, open a
 * confirm dialog before clearing a move goal, or route to a URI either directly or after an ABAD
 * step. The dialog and ABAD event flows are mutable state written here and passed to the state
 * holder.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.dismissDialog
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.analytics.abad.updatesHomeJourneyModuleAbadAnalytics
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselDialogType
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselStateHolder
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselUiState
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateMoveGoalClearState
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.toCarouselData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

public class ZgIlluminateJourneyPlanCarouselViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val routeProvider: ZgIlluminateExternalRouteProvider,
    abadProvider: AbadProvider,
) : ViewModel() {

    /**
     * Starts as Idle. It is set to Clearing while a clear runs, then back to Idle on success or to
     * Error on failure. An Error stays until another clear sets Clearing.
     */
    private val moveGoalClearState = MutableStateFlow<ZgIlluminateMoveGoalClearState>(ZgIlluminateMoveGoalClearState.Idle)

    /**
     * Read once at construction, and a missing key gives false. The same value is passed to every
     * toCarouselData mapping, so every Content emission carries it unchanged.
     */
    private val showSnackbar = savedStateHandle.get<Boolean>("showMoveGoalSavedSnackbar") ?: false

    // A pending or failed goal clear takes precedence over the overview data.
    private val uiState: StateFlow<ZgIlluminateJourneyPlanCarouselUiState> =
        combine(
            repository.getJourneyPlanOverviewStream(),
            moveGoalClearState,
        ) { journeyPlanOverviewData, moveGoalClearState ->
            when {
                // Until the combined flow first emits, the state holds LoadingCarouselUi, the
                // initial value given to stateInDefault. Because the clear checks come first,
                // overview data arriving during a clear still yields LoadingClearMoveGoal.
                moveGoalClearState is ZgIlluminateMoveGoalClearState.Clearing -> {
                    ZgIlluminateJourneyPlanCarouselUiState.LoadingClearMoveGoal
                }
                moveGoalClearState is ZgIlluminateMoveGoalClearState.Error -> {
                    ZgIlluminateJourneyPlanCarouselUiState.ClearMoveGoalError(moveGoalClearState.moveGoal)
                }
                // A null overview maps to MissingData only when the clear state is Idle.
                journeyPlanOverviewData == null ->
                    ZgIlluminateJourneyPlanCarouselUiState.MissingData
                else -> ZgIlluminateJourneyPlanCarouselUiState.Content(
                    carouselData = journeyPlanOverviewData.toCarouselData(showSnackbar),
                )
            }
        }.stateInDefault(viewModelScope, ZgIlluminateJourneyPlanCarouselUiState.LoadingCarouselUi)

    /**
     * A null value means no dialog is shown. The confirm, cancel and dismiss actions each reset it
     * through dismissDialog.
     */
    private val dialogState = MutableStateFlow<ZgIlluminateJourneyPlanCarouselDialogType?>(null)

    private val abadHandlerConfig = AbadHandlerConfig(
        telemetryContract = telemetryContract,
        abadProvider = abadProvider,
    )

    /**
     * Stays null until the first highlighted-stage click that needs ABAD. After that it holds the
     * latest event built by sendEvent.
     */
    private val showAbadEvent = MutableStateFlow<ZgIlluminateEventState<AbadState<String>>?>(null)

    /**
     * Bundles the shared flows with method references to this class's handlers, so UI events reach
     * the private methods below.
     */
    private val stateHolder = ZgIlluminateJourneyPlanCarouselStateHolder(
        dialogState = dialogState,
        uiState = uiState,
        abadHandlerConfig = abadHandlerConfig,
        showAbadEvent = showAbadEvent,
        showGoalSelectionDialog = ::showGoalSelectionDialog,
        stageSelected = ::stageSelected,
        onClearMoveGoalErrorRetryClicked = ::clearMoveGoalSelection,
        onHighlightedStageClicked = ::onHighlightedStageClicked,
    )

    private fun showGoalSelectionDialog(moveGoal: ZgIlluminateMoveGoal) {
        // On confirm, the dialog is dismissed before the clear starts. Cancel and outside
        // dismissal only close it and leave the goal untouched.
        dialogState.value = ZgIlluminateJourneyPlanCarouselDialogType.SelectGoal(
            actions = ZgIlluminateMessageDialogActions(
                onConfirm = {
                    dialogState.dismissDialog()
                    clearMoveGoalSelection(moveGoal)
                },
                onDismiss = { dialogState.dismissDialog() },
                onDismissRequest = { dialogState.dismissDialog() },
            ),
        )
    }

    /**
     * Returns the launched Job, which runs in viewModelScope and is cancelled with the view model.
     */
    private fun clearMoveGoalSelection(moveGoal: ZgIlluminateMoveGoal): Job =
        viewModelScope.launch {
            // Set before the suspending call, so the UI switches to LoadingClearMoveGoal for the
            // whole request.
            moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Clearing

            val result = repository.clearMoveGoal()

            // Analytics and telemetry are recorded only on success. Analytics gets the goal's
            // rawValue and telemetry gets the goal itself.
            result.onSuccess {
                analyticsTracker.trackGoalSelectionClearedEvent(moveGoal.rawValue)
                telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.MoveGoalCleared(moveGoal))
                moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Idle
            }

            result.onFailure {
                // Keeps the goal so the ClearMoveGoalError state can refer to it, for example to
                // offer a retry.
                moveGoalClearState.value = ZgIlluminateMoveGoalClearState.Error(moveGoal)
            }
        }

    private fun stageSelected(stageType: ZgIlluminateJourneyPlanStageType) {
        // The enum constant name serves as the tag for both telemetry and analytics.
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.StageSelected(stageType.name))
        analyticsTracker.trackStepSelectedEvent(stageType.name)
    }

    private fun onHighlightedStageClicked(
        highlightedCarouselItem: ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem,
    ) {
        // A highlighted item uses its own analyticsTag instead of a stage name. The click is
        // logged before any ABAD check, so it is recorded even if navigation never happens.
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.StageSelected(highlightedCarouselItem.analyticsTag))
        analyticsTracker.trackStepSelectedEvent(highlightedCarouselItem.analyticsTag)

        // When ABAD is required, the route is deferred. The event's handler calls the routing
        // method only on the default match through onMatchDefault, passing the matched URI string.
        // Otherwise routing to zhlStatusUri happens at once.
        if (highlightedCarouselItem.shouldShowAbad) {
            showAbadEvent.sendEvent(
                AbadState(
                    data = highlightedCarouselItem.zhlStatusUri,
                    metadata = updatesHomeJourneyModuleAbadAnalytics,
                ) { event ->
                    event.onMatchDefault(::onAbadApprovedHighlightedStageClicked)
                },
            )
        } else {
            onAbadApprovedHighlightedStageClicked(highlightedCarouselItem.zhlStatusUri)
        }
    }

    private fun onAbadApprovedHighlightedStageClicked(uri: String) {
        // Always opens the URI as an external route with requiresWebView set to false.
        routeProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(uriString = uri, useInAppBrowser = false))
    }
}
