/*
 * Turns navigation requests into one-off events on five separate shared flows, so a Fragment or
 * other collector can perform the navigation. Each open method launches its emit in
 * viewModelScope, so callers need not suspend, and pending emits are cancelled when the ViewModel
 * is cleared.
 */
package com.galvedex.android.feature.claimhome.legacy.pub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Exposes claim-home navigation commands as flows for use outside of the Fragment.
 */
class ClaimHomeNavigationViewModel @Inject constructor(): ViewModel() {
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost,
     * and a late collector never sees earlier events.
     */
    private val _openYourZillowContainer = MutableSharedFlow<Unit>()
    val openYourZillowContainer: Flow<Unit> = _openYourZillowContainer.asSharedFlow()

    private val _openYourHomesLocationSearch = MutableSharedFlow<Unit>()
    val openYourHomesLocationSearch: Flow<Unit> = _openYourHomesLocationSearch.asSharedFlow()

    private val _openYourHomesAddressSearch = MutableSharedFlow<String>()
    val openYourHomesAddressSearch: Flow<String> = _openYourHomesAddressSearch.asSharedFlow()

    private val _openClaimYourHome = MutableSharedFlow<ClaimHomeNavigationParams>()
    val openClaimYourHome: Flow<ClaimHomeNavigationParams> = _openClaimYourHome.asSharedFlow()

    private val _openYourHomesClaimedHomes = MutableSharedFlow<Boolean>()
    val openYourHomesClaimedHomes: Flow<Boolean> = _openYourHomesClaimedHomes.asSharedFlow()

    fun openYourZillowContainerFragment() {
        // emit suspends until every current collector has taken the value, which is why it runs
        // inside a launched coroutine.
        viewModelScope.launch {
            _openYourZillowContainer.emit(Unit)
        }
    }

    fun openYourHomesLocationSearch() {
        viewModelScope.launch {
            _openYourHomesLocationSearch.emit(Unit)
        }
    }

    fun openYourHomesAddressSearch(address: String) {
        viewModelScope.launch {
            _openYourHomesAddressSearch.emit(address)
        }
    }

    fun openClaimYourHome(upEnabled: Boolean, popBackStack: Boolean) {
        viewModelScope.launch {
            _openClaimYourHome.emit(ClaimHomeNavigationParams(upEnabled, popBackStack))
        }
    }

    /**
     * The Boolean is passed through unchanged as the event value for the collector to act on.
     */
    fun openYourHomesClaimedHomes(clearBackStack: Boolean) {
        viewModelScope.launch {
            _openYourHomesClaimedHomes.emit(clearBackStack)
        }
    }
}
