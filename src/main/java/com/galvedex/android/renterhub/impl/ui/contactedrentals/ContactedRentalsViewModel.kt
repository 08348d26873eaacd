/*
 * Screen state lives in two StateFlows that only this class writes: viewState, rebuilt by the
 * view-state builder from a fetch result plus the triggering event, and snackbarState, set from
 * each archive or withdraw result. lastResult links the load to later rebuilds: fetch stores each
 * emitted result and rebuildState reuses it, so dialog and toggle events change nothing until a
 * load has emitted. Every non-analytics event runs in its own viewModelScope coroutine, so events
 * sent close together may finish out of order.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.analytics.ContactedRentalsAnalyticsHandler
import com.galvedex.android.renterhub.impl.domain.usecase.ArchiveConversationUseCase
import com.galvedex.android.renterhub.impl.domain.usecase.FetchContactedRentalsUseCase
import com.galvedex.android.renterhub.impl.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsViewState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.RenterHubSnackbarState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.ContactedRentalsViewStateBuilder
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.RenterHubActionHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.RenterHubSnackbarStateBuilder
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The signed-in contacted rentals screen's view model. Every screen event comes through
 * [sendEvent]: analytics events go to the analytics handler, Init and Refresh load the rentals,
 * card actions go to the action handler, dialog and off-market toggles rebuild the state from the
 * last load, archive and withdraw run their use cases and show a snackbar, and every other event is
 * navigation.
 */
class ContactedRentalsViewModel @VMInject constructor(
    private val fetchContactedRentalsUseCase: FetchContactedRentalsUseCase,
    private val archiveConversationUseCase: ArchiveConversationUseCase,
    private val withdrawApplicationUseCase: WithdrawApplicationUseCase,
    private val contactedRentalsViewStateBuilder: ContactedRentalsViewStateBuilder,
    private val snackbarStateBuilder: RenterHubSnackbarStateBuilder,
    private val renterHubActionHandler: RenterHubActionHandler,
    private val contactedRentalsNavigationHandler: ContactedRentalsNavigationHandler,
    private val contactedRentalsAnalyticsHandler: ContactedRentalsAnalyticsHandler,
    private val buildInfo: BuildInfo,
    @Named("pref_key_renter_hub_off_market_next_steps")
    private val showOffMarketNextStepsValueStore: ValueStore<Boolean>,
    @Named("pref_key_renter_hub_off_market_contacted_rentals")
    private val showOffMarketContactedRentalsValueStore: ValueStore<Boolean>,
) : ViewModel(), LoginManagerInterface.LoginListener {

    /**
     * Read through on every access, not stored.
     */
    val app: App
        get() = buildInfo.app

    /**
     * Starts from the default state, which the screen sees before any load emits.
     */
    private val _viewState = MutableStateFlow(ContactedRentalsViewState())
    val viewState: StateFlow<ContactedRentalsViewState> = _viewState.asStateFlow()

    /**
     * Null until the first archive, unarchive or withdrawal result arrives; each later result
     * replaces it.
     */
    private val _snackbarState = MutableStateFlow<RenterHubSnackbarState?>(null)
    val snackbarState: StateFlow<RenterHubSnackbarState?> = _snackbarState.asStateFlow()

    // The last load's outcome, which dialog and toggle events rebuild the state from.
    private var lastResult: FetchContactedRentalsUseCase.Result? = null

    /**
     * Analytics events are handled synchronously; every other event gets a new coroutine that is
     * cancelled along with viewModelScope when the view model is cleared.
     */
    fun sendEvent(event: ContactedRentalsViewEvent) {
        if (event is ContactedRentalsAnalyticsEvent) {
            contactedRentalsAnalyticsHandler.sendEvent(event)
            // Without this return, analytics events would fall into the when below and, matching
            // no other branch, reach the navigation handler through else.
            return
        }
        viewModelScope.launch {
            when (event) {
                // Init and Refresh differ only in the refresh flag passed to the use case; both
                // also hand the event itself to the builder.
                ContactedRentalsViewEvent.Init -> fetch(refresh = false, event = event)
                ContactedRentalsViewEvent.Refresh -> fetch(refresh = true, event = event)
                is ContactedRentalsViewEvent.Action -> renterHubActionHandler.handleAction(event, ::sendEvent)
                is ContactedRentalsViewEvent.WithdrawApplicationDialog,
                ContactedRentalsViewEvent.HideWithdrawDialog -> rebuildState(event)
                is ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketNextSteps -> {
                    // The choice is stored before the rebuild, and the event carrying isChecked is
                    // passed to the builder as well.
                    showOffMarketNextStepsValueStore.set(event.isChecked)
                    rebuildState(event)
                }
                is ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketContactedRentals -> {
                    showOffMarketContactedRentalsValueStore.set(event.isChecked)
                    rebuildState(event)
                }
                is ContactedRentalsViewEvent.WithdrawApplication -> {
                    // The dialog is rebuilt as hidden before the use case is collected, so it
                    // closes while the withdrawal is still running.
                    rebuildState(ContactedRentalsViewEvent.HideWithdrawDialog)
                    // Collection suspends this coroutine until the use case's flow completes, and
                    // each emitted result replaces the snackbar; sendEvent is passed on so the use
                    // case can raise further events.
                    withdrawApplicationUseCase.withdrawApplication(event.requestPayload, ::sendEvent).collect {
                        _snackbarState.value = snackbarStateBuilder.build(it)
                    }
                }
                is ContactedRentalsViewEvent.ArchiveConversation ->
                    archiveConversationUseCase.archiveConversation(event.listingAlias, ::sendEvent).collect {
                        // The archive builder also gets sendEvent, which its undo action uses to
                        // send UnArchiveConversation.
                        _snackbarState.value = snackbarStateBuilder.build(it, ::sendEvent)
                    }
                is ContactedRentalsViewEvent.UnArchiveConversation ->
                    archiveConversationUseCase.unArchiveConversation(event.listingAlias, ::sendEvent).collect {
                        // An unarchive result builds a snackbar without an undo action.
                        _snackbarState.value = snackbarStateBuilder.build(it, ::sendEvent)
                    }
                else -> contactedRentalsNavigationHandler.handleEvent(event)
            }
        }
    }

    /**
     * Each emitted result is stored in lastResult before the state is built, so a later rebuild
     * uses the newest one; the call returns only when the flow completes.
     */
    private suspend fun fetch(refresh: Boolean, event: ContactedRentalsViewEvent) {
        fetchContactedRentalsUseCase(refresh).collect { result ->
            lastResult = result
            _viewState.value = contactedRentalsViewStateBuilder.buildState(result, event)
        }
    }

    /**
     * With no load yet, lastResult is null and the event is dropped, leaving the state unchanged.
     */
    private suspend fun rebuildState(event: ContactedRentalsViewEvent) {
        val result = lastResult ?: return
        _viewState.value = contactedRentalsViewStateBuilder.buildState(result, event)
    }

    /**
     * Any code other than RESULT_OK leaves the list as it is; status and activity are not read.
     */
    override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
        // A finished sign-in may bring other rentals: load them again.
        if (responseCode == Activity.RESULT_OK) {
            // Goes through sendEvent, so the reload runs in a new viewModelScope coroutine even
            // though this callback does not suspend.
            sendEvent(ContactedRentalsViewEvent.Refresh)
        }
    }

    override fun onLogoutEnd() {
        // Signing out leaves this screen: the container shows the signed-out screen instead.
    }
}
