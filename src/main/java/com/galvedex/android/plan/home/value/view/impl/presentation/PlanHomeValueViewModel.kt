/*
 * Holds the state of the plan home value screen and turns incoming events into state updates and
 * navigation results. All events pass through one shared flow. A collector started in init sends
 * Init events to the state builder, whose result replaces the state flow's value, while a derived
 * flow maps click events into navigation events. A history navigation result wraps the activity
 * start in a command, so the intent is built only when that command later runs against an
 * activity.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider
import com.galvedex.android.plan.home.value.data.PlanHomeValueHistoryArgs
import com.galvedex.android.plan.home.value.data.PlanHomeValueModuleData
import com.galvedex.android.plan.home.value.view.impl.PlanHomeValueHistoryIntentProvider
import com.galvedex.android.plan.navigation.PlanNavigationCommand

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
class PlanHomeValueViewModel(
    private val stateBuilder: PlanHomeValueStateBuilder,
    private val ownerDashboardProvider: OwnerDashboardIntentProvider,
    private val historyIntentProvider: PlanHomeValueHistoryIntentProvider,
) : ViewModel() {

    /**
     * Starts from a default PlanHomeValueState and is replaced as a whole on each Init; callers
     * only see it read-only through state.
     */
    private val _state = MutableStateFlow(PlanHomeValueState())
    val state = _state.asStateFlow()

    /**
     * With one slot of extra buffer and DROP_OLDEST, emitting never suspends; if a collector falls
     * behind, the older pending event is discarded in favour of the newest.
     */
    private val _viewEvents = MutableSharedFlow<PlanHomeValueEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each event is cast with as? to PlanHomeValueViewEvent, so other event types arrive as null
     * and map to None; sharing starts with the first subscriber, and None is the value until then.
     */
    private val navigationState =
        _viewEvents.map { handleNavigationEvent(it as? PlanHomeValueViewEvent) }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PlanHomeValueNavigationEvent.None,
        )

    /**
     * Subscribes as soon as the view model is built, so every event emitted afterwards reaches
     * handleEvent until viewModelScope is cancelled.
     */
    init {
        _viewEvents.onEach(
            action = ::handleEvent
        ).launchIn(viewModelScope)
    }

    /**
     * Only Init changes state here; click events are turned into navigation separately through
     * navigationState.
     */
    private fun handleEvent(event: PlanHomeValueEvent) {
        when (event) {
            is PlanHomeValueViewEvent.Init -> {
                // The module data is read and the state is built from it
                handleInit(event.moduleData)
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * A null event, Init, or any other unmatched event yields None.
     */
    internal fun handleNavigationEvent(event: PlanHomeValueViewEvent?): PlanHomeValueNavigationEvent {
        return when (event) {
            PlanHomeValueViewEvent.OnViewHistoryClicked -> handleHistoryNavigation()
            PlanHomeValueViewEvent.OnAddressClicked -> handleOwnerDashboardNavigation()
            else -> PlanHomeValueNavigationEvent.None
        }
    }

    private fun handleHistoryNavigation(): PlanHomeValueNavigationEvent {
        // Without history args no command is built, and the result is None.
        val args = buildHistoryArgs() ?: return PlanHomeValueNavigationEvent.None
        // The lambda captures args and the intent provider; the intent is created and started only
        // when the command's delegate is invoked with an activity.
        return PlanHomeValueNavigationEvent.NavigateToHistory(
            navigationCommand = PlanNavigationCommand.Activity(
                ActivityNavigation(
                    startDelegate = { activity ->
                        activity.startActivity(historyIntentProvider.getIntent(activity, args))
                    }
                )
            )
        )
    }

    private fun handleOwnerDashboardNavigation(): PlanHomeValueNavigationEvent {
        // TODO implement navigation to owner dashboard.
        return PlanHomeValueNavigationEvent.None
    }

    private fun handleInit(data: PlanHomeValueModuleData?) {
        _state.value = stateBuilder.buildViewState(data)
    }

    private fun buildHistoryArgs(): PlanHomeValueHistoryArgs? {
        // TODO implement actual PlanHomeValueHistoryArgs to return here.
        return null
    }
}
