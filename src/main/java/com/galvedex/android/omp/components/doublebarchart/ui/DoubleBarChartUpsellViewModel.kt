/*
 * Holds the upsell card's view data in a state flow and reports card clicks and card visibility to
 * the monitor, passing the stored response and the current placement name.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import androidx.lifecycle.ViewModel

import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

public class DoubleBarChartUpsellViewModel @VMInject constructor(
    private val ompMonitor: OmpMonitor,
) : ViewModel() {
    private val _state: MutableStateFlow<DoubleBarChartUpsellViewData> = MutableStateFlow(DoubleBarChartUpsellViewData())
    public val state: StateFlow<DoubleBarChartUpsellViewData> = _state.asStateFlow()

    /**
     * Stays unset until setMessage runs, so calling onCardClicked or onCardVisible before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var response: DoubleBarChartUpsellCardResponse

    public fun setMessage(data: DoubleBarChartUpsellCardResponse) {
        response = data

        // Replaces the whole state instead of merging it, so nothing from an earlier message is
        // kept.
        _state.update { data.toViewData() }
    }

    public fun onCardClicked() {
        ompMonitor.trackCTAClicked(response, _state.value.placementName)
    }

    public fun onCardVisible() {
        ompMonitor.trackComponentLoaded(response, _state.value.placementName)
    }
}
