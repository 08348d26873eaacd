/*
 * Backs the journey plan details screen. It turns the repository's details stream into a Loading,
 * Content or MissingPlanDetails state. That state, the ABAD handler config, a pending-ABAD event
 * flow and the card-click callback all go into one UI state holder. A card click is first tracked,
 * then handled by resource type. Basic resources are opened by URI and marked completed.
 * In-progress resources are opened either at once or only after an ABAD prompt approves. Render
 * analytics and telemetry are hooked to the first non-null details.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.onFirstNotNull
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.analytics.abad.updatesHomeJourneyModuleAbadAnalytics
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsUiState
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsUiStateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ZgIlluminateJourneyPlanDetailsViewModel(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    abadProvider: AbadProvider
) : ViewModel() {
    /**
     * The state is Loading until the stream first emits, and a null emission becomes
     * MissingPlanDetails. The render hook sits before the map, so it reads the goal from the raw
     * details rather than from the UI state.
     */
    private val uiState =
        repository.journeyPlanDetailsStream
            .onFirstNotNull { fireRenderEvents(it.goal) }
            .map { details ->
                details?.let {
                    ZgIlluminateJourneyPlanDetailsUiState.Content(details)
                } ?: ZgIlluminateJourneyPlanDetailsUiState.MissingPlanDetails
            }
            .stateInDefault(
                scope = viewModelScope,
                initialValue = ZgIlluminateJourneyPlanDetailsUiState.Loading
            )

    private val abadHandlerConfig =
        AbadHandlerConfig(
            telemetryContract,
            abadProvider
        )

    /**
     * Holds the pending ABAD prompt for the state holder to show. Null means no prompt has been
     * sent yet.
     */
    private val showAbadEvent = MutableStateFlow<ZgIlluminateEventState<AbadState<ZgIlluminateJourneyPlanResource>>?>(null)

    /**
     * Must stay declared after uiState, abadHandlerConfig and showAbadEvent, because property
     * initializers run top to bottom and this one reads all three.
     */
    private val stateHolder = ZgIlluminateJourneyPlanDetailsUiStateHolder(
        uiState = uiState,
        abadHandlerConfig = abadHandlerConfig,
        showAbadEvent = showAbadEvent,
        onJourneyPlanCardClicked = ::onJourneyPlanCardClicked
    )

    /**
     * Returns the launched Job so callers can wait for the whole click handling to finish. The
     * analytics tag is tracked for every resource. The when has no else branch, so any other
     * resource subtype gets only that tracking.
     */
    internal fun onJourneyPlanCardClicked(resource: ZgIlluminateJourneyPlanResource): Job =
        viewModelScope.launch {
            analyticsTracker.trackResourceSelectedEvent(resource.analyticsTag)
            when (resource) {
                is ZgIlluminateJourneyPlanBasicResource -> {
                    updateResourceCompletionStatus(resource)
                }
                is ZgIlluminateJourneyPlanInProgressResource -> {
                    selectInProgressResource(resource)
                }
            }
        }

    /**
     * Steps run in order: telemetry, then navigation, then the completion update. The user is
     * routed before the update is attempted. A failed update is only logged, so the resource stays
     * uncompleted. A missing exception message is logged as an empty string.
     */
    private suspend fun updateResourceCompletionStatus(resource: ZgIlluminateJourneyPlanBasicResource) {
        telemetryContract.logEvent(
            ZgIlluminateJourneyPlanTelemetry.Event.ResourceSelected(
                resource
            )
        )
        externalRouteProvider.routeTo(
            ZgIlluminateExternalRoute.UriExternalRoute(
                uriString = resource.url,
                useInAppBrowser = true
            )
        )
        repository.setResourceCompletionStatus(
            resourceId = resource.id,
            isCompleted = true
        ).onSuccess {
            telemetryContract.logEvent(
                ZgIlluminateJourneyPlanTelemetry.Event.GqlMarkResourceReadSuccess
            )
        }.onFailure { exception ->
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlUpdateResourceFailure(
                    throwable = exception,
                    errorReason = exception.message.orEmpty()
                )
            )
        }
    }

    /**
     * When shouldShowAbad is true, navigation is deferred. The resource is wrapped in an AbadState
     * and sent as an event. Its callback routes to the resource only through the
     * approved-navigation branch of onMatchDefault. Otherwise the resource is opened straight
     * away.
     */
    private fun selectInProgressResource(resource: ZgIlluminateJourneyPlanInProgressResource) {
        telemetryContract.logEvent(
            ZgIlluminateJourneyPlanTelemetry.Event.ResourceSelected(
                resource
            )
        )

        if (resource.shouldShowAbad) {
            val abadState = AbadState<ZgIlluminateJourneyPlanResource>(
                data = resource,
                metadata = updatesHomeJourneyModuleAbadAnalytics
            ) { abadStatus ->
                abadStatus.onMatchDefault(action = { journeyPlanResource ->
                    onAbadApprovedJourneyPlanCardClicked(journeyPlanResource)
                })
            }
            showAbadEvent.sendEvent(abadState)
        } else {
            onAbadApprovedJourneyPlanCardClicked(resource)
        }
    }

    /**
     * Shared by the direct path and the ABAD-approved path. It opens the resource URL inside the
     * app's browser, since useInAppBrowser is true.
     */
    @VisibleForTesting
    internal fun onAbadApprovedJourneyPlanCardClicked(
        resource: ZgIlluminateJourneyPlanResource
    ) {
        externalRouteProvider.routeTo(
            ZgIlluminateExternalRoute.UriExternalRoute(
                uriString = resource.url,
                useInAppBrowser = true
            )
        )
    }

    /**
     * The goal is passed unchanged to both the page-view analytics and the render telemetry.
     */
    private fun fireRenderEvents(
        goal: ZgIlluminateMoveGoal
    ) {
        analyticsTracker.trackPlanDetailsPageView(goal)
        telemetryContract.logEvent(
            ZgIlluminateJourneyPlanTelemetry.Event.PlanDetailsRendered(
                moveGoal = goal
            )
        )
    }
}
