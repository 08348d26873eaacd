/*
 * Relays one-shot navigation and UI events to whatever collects these flows. Each public method
 * launches a coroutine in viewModelScope and emits into a private MutableSharedFlow, which is
 * exposed read-only through asSharedFlow. None of the flows replay, so an event emitted while
 * nobody is collecting is lost. Collectors must therefore subscribe before the triggering calls
 * for their events to arrive.
 */
package com.galvedex.android.feature.claim.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class ClaimHomeNavigationViewModel : ViewModel() {

    private val _openYourZillowContainer = MutableSharedFlow<Unit>()
    public val openYourZillowContainer: Flow<Unit> = _openYourZillowContainer.asSharedFlow()

    private val _openYourHomesLocationSearch = MutableSharedFlow<Unit>()
    public val openYourHomesLocationSearch: Flow<Unit> =
        _openYourHomesLocationSearch.asSharedFlow()

    private val _openYourHomesAddressSearch = MutableSharedFlow<String?>()
    public val openYourHomesAddressSearch: Flow<String?> = _openYourHomesAddressSearch.asSharedFlow()

    private val _openClaimYourHome = MutableSharedFlow<ClaimHomeNavigationParams>()
    public val openClaimYourHome: Flow<ClaimHomeNavigationParams> =
        _openClaimYourHome.asSharedFlow()

    private val _openYourHomesClaimedHomes = MutableSharedFlow<Boolean>()
    public val openYourHomesClaimedHomes: Flow<Boolean> = _openYourHomesClaimedHomes.asSharedFlow()

    /**
     * One extra buffer slot lets emit return before a slow collector consumes the event; it does
     * not keep events for subscribers that arrive later.
     */
    private val _showClaimSuccessToast = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    public val showClaimSuccessToast: Flow<Unit> = _showClaimSuccessToast.asSharedFlow()

    private val _refreshAndShowClaimedHomesList = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    public val refreshAndShowClaimedHomesList: Flow<Unit> =
        _refreshAndShowClaimedHomesList.asSharedFlow()

    public fun openYourZillowContainerFragment(showClaimSuccessToast: Boolean = false) {
        viewModelScope.launch {
            // This flow has no buffer, so this emit waits for every current collector, and the
            // toast below follows delivery of the navigation event.
            _openYourZillowContainer.emit(Unit)
            if (showClaimSuccessToast) {
                _showClaimSuccessToast.emit(Unit)
            }
        }
    }

    public fun refreshAndShowClaimedHomesList() {
        viewModelScope.launch {
            // The toast is requested before the refresh, and both emits run one after the other in
            // this single coroutine.
            _showClaimSuccessToast.emit(Unit)
            _refreshAndShowClaimedHomesList.emit(Unit)
        }
    }

    public fun openYourHomesLocationSearch() {
        viewModelScope.launch {
            _openYourHomesLocationSearch.emit(Unit)
        }
    }

    public fun openYourHomesAddressSearch(address: String?) {
        viewModelScope.launch {
            // A null address is passed through unchanged, so collectors decide what a search
            // without an address means.
            _openYourHomesAddressSearch.emit(address)
        }
    }

    public fun openClaimYourHome(upEnabled: Boolean, popBackStack: Boolean) {
        viewModelScope.launch {
            _openClaimYourHome.emit(ClaimHomeNavigationParams(upEnabled, popBackStack))
        }
    }

    public fun openYourHomesClaimedHomes(clearBackStack: Boolean) {
        viewModelScope.launch {
            _openYourHomesClaimedHomes.emit(clearBackStack)
        }
    }
}
