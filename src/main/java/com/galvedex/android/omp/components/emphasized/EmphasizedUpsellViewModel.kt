/*
 * Keeps the latest card response and its view data, and exposes the data to the UI as a read-only
 * state flow. setMessage must run before either tracking call, because both read the lateinit
 * response, which throws if it was never set. Each tracking call also passes the placement name
 * from the current state.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

@StabilityInferred(parameters = 0)
public class EmphasizedUpsellViewModel @VMInject constructor(
  private val ompMonitor: OmpMonitor,
) : ViewModel() {
  private lateinit var response: EmphasizedUpsellCardResponse

  private val _state = MutableStateFlow(EmphasizedUpsellViewData())
  public val state: StateFlow<EmphasizedUpsellViewData> = _state.asStateFlow()

  public fun setMessage(data: EmphasizedUpsellCardResponse) {
    this.response = data
    // The update ignores the previous value, so each message fully replaces the state.
    _state.update { data.toViewData() }
  }

  public fun onCardClicked() {
    ompMonitor.trackCTAClicked(response, sourceView = _state.value.placementName)
  }

  public fun onCardVisible() {
    ompMonitor.trackComponentLoaded(response, sourceView = _state.value.placementName)
  }
}
