/*
 * Turns journey-plan data into a loading-screen UI state and lets the user retry after a failure.
 * When constructed, it enters a high-value telemetry flow and reconciles the repository cache. The
 * exposed state first runs the backend migration, then emits from initialDataStream. That stream
 * combines repository data with a local load-state flag. When no data is present, the combine step
 * itself triggers a fetch, and retries reuse that same fetch path.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanCachedDataState
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanLoadingStateHolder
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanLoadingUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ZgIlluminateJourneyPlanLoadingViewModel(
    migrateToBackend: ZgIlluminateMigrateToBackendUseCase,
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * Idle lets the repository data decide the UI state, while Loading and Error override whatever
     * data is present.
     */
    private val cachedDataState = MutableStateFlow<ZgIlluminateJourneyPlanCachedDataState>(
        ZgIlluminateJourneyPlanCachedDataState.Idle
    )

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs after
     * cachedDataState exists but before the streams below are built.
     */
    init {
        telemetryContract.enterHighValueFlow()
        repository.reconcileCache()
    }

    // Maps the cached data and its load state to a UI state; missing data triggers a fetch
    private val initialDataStream = combine(
        repository.journeyPlanInitialDataStream,
        cachedDataState,
    ) { data, dataLoadState ->
        when (dataLoadState) {
            is ZgIlluminateJourneyPlanCachedDataState.Error ->
                ZgIlluminateJourneyPlanLoadingUiState.Error
            is ZgIlluminateJourneyPlanCachedDataState.Loading ->
                ZgIlluminateJourneyPlanLoadingUiState.Loading
            else -> when (data) {
                is ZgIlluminateJourneyPlanInitialData.Intro -> {
                    // Runs inside the combine transform, so the module is logged again every time
                    // a new combination maps to this ready state.
                    logGoalSelectionRendered()
                    ZgIlluminateJourneyPlanLoadingUiState.ReadyForGoalSelection(data.journeyPlanIntro)
                }
                is ZgIlluminateJourneyPlanInitialData.Content -> {
                    logPlanOverviewRendered()
                    ZgIlluminateJourneyPlanLoadingUiState.ReadyForPlanCarousel(data.journeyPlanOverview)
                }
                // The fetch suspends this branch until it finishes, leaving cachedDataState as
                // Idle or Error. This branch then returns Loading, and a later emission of either
                // flow produces the next state.
                null -> {
                    fetchJourneyPlanData()
                    ZgIlluminateJourneyPlanLoadingUiState.Loading
                }
            }
        }
    }
    /**
     * Awaits the migration before collecting initialDataStream, so observers see the initial
     * Loading value passed to stateInDefault until the migration returns.
     */
    private val state = flow {
        migrateToBackend.invoke()
        val localUiState = initialDataStream
        emitAll(localUiState)
    }.stateInDefault(viewModelScope, ZgIlluminateJourneyPlanLoadingUiState.Loading)


    val stateHolder: ZgIlluminateJourneyPlanLoadingStateHolder = ZgIlluminateJourneyPlanLoadingStateHolder(
        uiState = state,
        onErrorRetryClicked = ::onErrorRetryClicked,
    )

    private fun logGoalSelectionRendered() {
        logModuleRendered("intro")
    }

    private fun logPlanOverviewRendered() {
        logModuleRendered("plan_overview")
    }

    /**
     * Sends the same module name to both analytics and telemetry, such as "intro" for goal
     * selection.
     */
    private fun logModuleRendered(moduleName: String) {
        analyticsTracker.trackJourneyPlanModuleRenderedEvent(
            moduleName = moduleName,
        )
        telemetryContract.logEvent(
            ZgIlluminateJourneyPlanTelemetry.Event.ModuleRendered(moduleName)
        )
    }

    /**
     * For example, a failed fetch moves the state Idle to Loading to Error, so the combined UI
     * shows Error. The exception is reported with an empty message when it has none.
     */
    private suspend fun fetchJourneyPlanData() {
        cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Loading
        repository.fetchJourneyPlanInitialData()
            .onSuccess {
                cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Idle
            }
            .onFailure {
                cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Error
                telemetryContract.logException(
                    error = ZgIlluminateJourneyPlanTelemetry.Error.GqlFetchModuleFailure(
                        throwable = it,
                        errorReason = it.message.orEmpty(),
                    ),
                )
            }
    }

    /**
     * Launched in viewModelScope, so the retry is cancelled with the view model; its first step
     * sets Loading, which replaces the Error state on screen.
     */
    fun onErrorRetryClicked() {
        viewModelScope.launch {
            fetchJourneyPlanData()
        }
    }

    companion object
}
