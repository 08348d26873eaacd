/*
 * Holds the map screen's display state: each public call replaces an HdpMapDomain snapshot and
 * then rebuilds an HdpMapState from it, which observers read through hdpMapState.
 * getStreetViewAvailability looks up eligibility on the io dispatcher, then switches to main to
 * store the item and bearing, or to clear the bearing. setShowStreetViewScreen depends on that
 * lookup having finished, since it does nothing while no bearing is stored. Each setter here ends
 * with updateHdpMapState, so the flow follows the latest domain.
 */
package com.galvedex.android.maps.hdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

class HdpMapViewModel @VMInject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val hdpMapStateBuilder: HdpMapStateBuilder,

) : ViewModel() {

    /**
     * Starts from a default HdpMapState, so collectors have a value before any call; only this
     * class writes it.
     */
    private val _hdpMapState: MutableStateFlow<HdpMapState> = MutableStateFlow(HdpMapState())
    val hdpMapState: StateFlow<HdpMapState> = _hdpMapState.asStateFlow()

    /**
     * Each change replaces this with a copy instead of mutating it, and nothing is published until
     * updateHdpMapState runs.
     */
    internal var hdpMapDomain: HdpMapDomain = HdpMapDomain()

    fun getStreetViewAvailability(mappableItem: MappableItem?) {
        // Runs in viewModelScope, so a pending lookup is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcherProvider.io) {
            val streetViewEligibility =
                streetViewAvailabilityUseCase.getStreetViewEligibility(mappableItem)

            // State updates happen on the main dispatcher.
            withContext(dispatcherProvider.main) {
                when (streetViewEligibility) {
                    is StreetViewEligibility.Eligible -> {
                        hdpMapDomain =
                            hdpMapDomain.copy(
                                mappableItem = mappableItem,
                                streetViewBearing = streetViewEligibility.bearing
                            )
                        updateHdpMapState()
                    }
                    else -> {
                        // Only the bearing is cleared: the previous mappableItem and
                        // showStreetViewScreen stay, and later setShowStreetViewScreen calls
                        // become no-ops.
                        hdpMapDomain = hdpMapDomain.copy(streetViewBearing = null)
                        updateHdpMapState()
                    }
                }
            }
        }
    }

    fun setLotLinesShowing(areLotLinesShowing: Boolean) {
        hdpMapDomain = hdpMapDomain.copy(areLotLinesShowing = areLotLinesShowing)
        updateHdpMapState()
    }

    fun setShowStreetViewScreen(showStreetViewScreen: Boolean) {
        // Street view can only be toggled once a bearing is known.
        if (hdpMapDomain.streetViewBearing == null) {
            // For example, passing true before an eligible lookup completes leaves the domain
            // unchanged and publishes nothing.
            return
        }

        hdpMapDomain = hdpMapDomain.copy(showStreetViewScreen = showStreetViewScreen)
        updateHdpMapState()
    }

    internal fun updateHdpMapState() {
        // StateFlow skips emission when the built state equals the current value, so a change that
        // builds an equal state reaches no collector.
        _hdpMapState.value = hdpMapStateBuilder.build(hdpMapDomain)
    }
}
