/*
 * Holds one upsell card's display state and reports the card's clicks and visibility to the
 * monitor. setMessage stores the response and publishes its view data, and the two tracking calls
 * then pass that response along with its placement name.
 */
package com.galvedex.android.omp.components.upsellcard

import androidx.lifecycle.ViewModel
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.data.model.UpsellCardResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class UpsellCardViewModel(private val ompMonitor: OmpMonitor) : ViewModel() {

    private val _state = MutableStateFlow(UpsellCardViewData())
    public val state: StateFlow<UpsellCardViewData> = _state.asStateFlow()

    /**
     * Assigned only in setMessage, so setMessage must run before either tracking call.
     */
    private lateinit var response: UpsellCardResponse

    public fun setMessage(data: UpsellCardResponse) {
        response = data
        _state.update { data.toViewData() }
    }

    public fun onCardClicked() {
        ompMonitor.trackCTAClicked(response, _state.value.placementName)
    }

    public fun onCardVisible() {
        ompMonitor.trackComponentLoaded(response, _state.value.placementName)
    }
}
