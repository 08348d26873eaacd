/*
 * Turns floor plan data from the repository into UI states and holds the newest one for observers.
 * A caller runs the suspending loadBlueprintFloorPlan in a coroutine. It collects getViewState,
 * which passes each repository value through the state builder together with the bounds, the
 * highlighting and the selected floor. Each resulting state is written into a private
 * MutableStateFlow, which observers read as state. Errors are passed separately through onError to
 * the telemetry handler.
 */
package com.galvedex.android.imx.floorplan.ui

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.BlueprintFloorPlanUrl
import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.floorplan.di.BlueprintAnvilScope
import com.galvedex.android.floorplan.telemetry.BlueprintTelemetryHandler
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.floorplan.model.BlueprintFloorPlanRepository
import com.galvedex.android.imx.floorplan.ui.state.BlueprintFloorPlanState
import com.galvedex.android.imx.floorplan.ui.stateBuilder.BlueprintFloorPlanStateBuilder
import com.galvedex.android.imx.floorplan.ui.telemetry.OnBlueprintError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@ContributesMultibinding(
  scope = BlueprintAnvilScope::class,
  boundType = ViewModel::class
)
class BlueprintFloorPlanViewModel @Inject constructor(
  private val repo: BlueprintFloorPlanRepository,
  private val stateBuilder: BlueprintFloorPlanStateBuilder,
  private val telemetryEventHandler: BlueprintTelemetryHandler

) : ViewModel() {
  /**
   * The state starts as Loading, so observers have a value before any load has run.
   */
  private val _state =
    MutableStateFlow<BlueprintFloorPlanState>(BlueprintFloorPlanState.Loading)
  val state: StateFlow<BlueprintFloorPlanState> = _state.asStateFlow()

  /**
   * This suspends for as long as the collected flow stays active, so the caller's coroutine scope
   * decides when loading stops.
   */
  suspend fun loadBlueprintFloorPlan(
    url: BlueprintFloorPlanUrl,
    virtualSpaceHighlighting: VirtualSpaceHighlighting,
    selectedFloorId: FloorId?,
    bounds: Map<FloorId, FloorBounds>
  ) {
    getViewState(url, virtualSpaceHighlighting, selectedFloorId, bounds)
      // Show the loading state until the first floor plan arrives
      .onStart { emit(BlueprintFloorPlanState.Loading) }
      .collectLatest { blueprintState ->
        _state.value = blueprintState
      }
  }

  fun getViewState(
    url: BlueprintFloorPlanUrl,
    virtualSpaceHighlighting: VirtualSpaceHighlighting,
    selectedFloorId: FloorId?,
    bounds: Map<FloorId, FloorBounds>
  ): Flow<BlueprintFloorPlanState> {
    // When the repository emits again, transformLatest cancels the previous block. emitAll on a
    // StateFlow never returns, so each block waits until the next repository value replaces it.
    return repo.getData(url).transformLatest { value ->
      val flow = MutableStateFlow(
        stateBuilder.build(value, bounds, virtualSpaceHighlighting, selectedFloorId)
      )
      emitAll(flow)
    }
  }

  /**
   * The exception is wrapped in OnBlueprintError, and the handler's result is returned as is.
   */
  fun onError(e: BlueprintException) =
    telemetryEventHandler.handle(OnBlueprintError(e))
}
