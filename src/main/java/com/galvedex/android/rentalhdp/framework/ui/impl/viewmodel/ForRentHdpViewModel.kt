/*
 * Builds the rental property detail screen's layout state and routes its events. The observed
 * property and a referral URL are combined into a snapshot, and the state builder turns that
 * snapshot into the layout state exposed to the UI. Deep-link routes are paired with the current
 * property and passed to the route handler. User and web view events go to their handlers, and
 * debounced events go through the debouncer first. A flag set by an instant-tour request lets the
 * next reloadHdp call emit a single reload event.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpEventHandler
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpWebViewEventHandler
import com.galvedex.android.rentalhdp.framework.ui.ForRentHdpDeepLinkRouteEventHandler
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

public class ForRentHdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    internal val stateBuilder: RentalHdpStateBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val eventHandler: RentalHdpEventHandler,
    private val forRentHdpWebViewEventHandler: RentalHdpWebViewEventHandler,
    internal val loginManagerInterface: LoginManagerInterface,
    private val hdpEventDebouncer: HdpEventDebouncer,
    internal val hdpDeepLinkRepository: HdpDeepLinkRepository,
    internal val deepLinkRouteEventHandler: ForRentHdpDeepLinkRouteEventHandler
) : ViewModel() {
    /**
     * Set when an instant tour is requested and cleared by reloadHdp, so each request allows at
     * most one reload.
     */
    private var shouldRefresh = false
    /**
     * Stays null until the first non-null property has been observed and built.
     */
    internal val mutableForRentHdpLayoutState = MutableStateFlow<RentalHdpLayoutState?>(null)
    /**
     * Has an initial value of null, so the first property emission can build a state before any
     * referral URL is supplied.
     */
    private val _referralUrl = MutableStateFlow<String?>(null)

    /**
     * loggedIn is read when a snapshot is made, not observed, so a login change is seen only when
     * the property or referral URL emits again.
     */
    private data class ForRentViewModelState(
        val propertyDomain: PropertyDomain?,
        private val loggedIn: Boolean,
        // referral
        val referralUrl: String?,
    )

    private data class ForRentDeeplinkRouteParams(
        val route: Uri,
        val propertyDomain: PropertyDomain?,
    )

    /**
     * Each call with a different URL triggers a rebuild. Setting the same value again does not
     * emit, because MutableStateFlow skips equal values.
     */
    fun getForRentHdpLayoutState(referralUrl: String?): StateFlow<RentalHdpLayoutState?> {
        _referralUrl.value = referralUrl
        return mutableForRentHdpLayoutState.asStateFlow()
    }

    init {
        viewModelScope.launch {
            // combine emits only after both sources have emitted once. collectLatest cancels the
            // block for an older snapshot if it is still running when a newer one arrives.
            combine(
                hdpRepository.observePropertyDomain(),
                _referralUrl,
            ) { propertyDomain, referralUrl ->
                ForRentViewModelState(
                    propertyDomain = propertyDomain,
                    loggedIn = loginManagerInterface.isUserLoggedIn,
                    referralUrl = referralUrl,
                )
            }.distinctUntilChanged()
                .stateIn(viewModelScope).collectLatest {
                    // Without a property the previous layout state is kept rather than cleared.
                    // The login flag matters only in deciding whether a state counts as new.
                    it.propertyDomain?.let { domain ->
                        stateBuilder.build(domain = domain, referralUrl = it.referralUrl.orEmpty())
                    }?.let { layoutState ->
                        mutableForRentHdpLayoutState.value = layoutState
                    }
                }
        }

        // Consumed events are drained without further handling.
        viewModelScope.launch {
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect {
            }
        }

        viewModelScope.launch {
            // Every property emission re-pairs it with the current route, so the handler can run
            // again for the same route when the property changes. The property passed along may be
            // null.
            combine(
                hdpRepository.observePropertyDomain(),
                hdpDeepLinkRepository.deepLinkRoute
            ) { propertyDomain, deepLinkRoute ->
                deepLinkRoute?.let { route ->
                    ForRentDeeplinkRouteParams(
                        route = route,
                        propertyDomain = propertyDomain
                    )
                }

            }.collect {
                // A null route produces a null pair, which is skipped here.
                if (it != null) {
                    deepLinkRouteEventHandler.onForRentHdpDeepLinkRoute(
                        propertyDomain= it.propertyDomain,
                        deepLinkRoute = it.route
                    )
                }
            }
        }
    }

    /**
     * For example, one tour request followed by two reloadHdp calls emits ReloadHdp once.
     */
    public fun reloadHdp() {
        if (shouldRefresh) {
            shouldRefresh = false
            hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
        }
    }

    /**
     * The flag is set before dispatch, whether or not the debouncer later runs the handler.
     */
    public fun onHdpUserEvent(event: HdpUserEvent) {
        if (event is OnRequestRentalInstantTour) {
            shouldRefresh = true
        }
        // The handling block is handed to hdpEventDebouncer, which decides whether and when it
        // runs.
        if (event is HdpDebouncedUserEvent) {
            hdpEventDebouncer.invoke {
                handleHdpUserEvent(event)
            }
        } else {
            handleHdpUserEvent(event)
        }
    }

    /**
     * Each event is handled in its own coroutine in viewModelScope, so pending handling is
     * cancelled when the ViewModel is cleared.
     */
    private fun handleHdpUserEvent(event: HdpUserEvent) = viewModelScope.launch {
        eventHandler.onHdpUserEvent(event)
    }

    public fun onHdpWebViewEvent(event: HdpWebViewEvent) = viewModelScope.launch {
        forRentHdpWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * Answered directly, unlike the other web view events, because the Boolean result must be
     * returned to the caller.
     */
    public fun onShouldOverrideUrlLoading(url: String): Boolean {
        return forRentHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }
}
