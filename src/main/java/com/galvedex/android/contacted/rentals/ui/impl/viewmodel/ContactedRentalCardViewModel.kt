/*
 * Holds the state and click handling for one contacted rental card. The assisted factory supplies
 * the rental and its mappable item for each card, and injection supplies the rest. Construction
 * launches a coroutine that builds the card state into viewState, which stays null until it
 * finishes. Button actions go to the shared action handler first and analytics after, card taps
 * open home details, and the heart unsaves the home by the mappable item's id.
 */
package com.galvedex.android.contacted.rentals.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.contacted.rentals.analytics.AnalyticsButtonType
import com.galvedex.android.contacted.rentals.analytics.ContactedRentalAnalyticsHandler
import com.galvedex.android.contacted.rentals.domain.ContactedRental
import com.galvedex.android.contacted.rentals.domain.ContactedRentalAction
import com.galvedex.android.contacted.rentals.ui.impl.actions.ContactedRentalActionHandler
import com.galvedex.android.contacted.rentals.ui.state.ContactedRentalState
import com.galvedex.android.contacted.rentals.ui.state.builder.ContactedRentalStateBuilder
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContactedRentalCardViewModel @AssistedInject constructor(
    private val contactedRentalStateBuilder: ContactedRentalStateBuilder,
    private val contactedRentalActionHandler: ContactedRentalActionHandler,
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val contactedRentalAnalyticsHandler: ContactedRentalAnalyticsHandler,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
    @Assisted private val contactedRental: ContactedRental,
    @Assisted private val mappableItem: MappableItem
) : ViewModel() {

    /**
     * Callers create instances through this factory, passing the two assisted values; the other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(contactedRental: ContactedRental, mappableItem: MappableItem): ContactedRentalCardViewModel
    }

    private val _viewState = MutableStateFlow<ContactedRentalState?>(null)
    val viewState: StateFlow<ContactedRentalState?> = _viewState
    init { buildContactedRentalCardState() }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared and may finish
     * after construction returns.
     */
    private fun buildContactedRentalCardState(): Job {
        return viewModelScope.launch {
            _viewState.update {
                // The previous value is ignored; the built state, with tracking keys requested,
                // replaces whatever was there.
                contactedRentalStateBuilder.build(contactedRental, addTrackingKeys = true)
            }
        }
    }

    fun handleAction(
        contactedRentalAction: ContactedRentalAction,
        contactedRentalState: ContactedRentalState,
        buttonType: AnalyticsButtonType
    ) {
        viewModelScope.launch {
            // Awaited before analytics, so tracking runs only after the handler returns; if the
            // handler throws, tracking is skipped.
            contactedRentalActionHandler.handleAction(contactedRentalAction, contactedRentalState)

            // Actions whose action field is null are handled but not tracked.
            contactedRentalAction.action?.let {
                contactedRentalAnalyticsHandler.trackHubCardAction(
                    it,
                    contactedRentalState,
                    buttonType
                )
            }
        }
    }

    fun onContactedRentalCardClicked(contactedRentalState: ContactedRentalState) {
        contactedRentalAnalyticsHandler.trackContactedRentalCardClicked(contactedRentalState)
        // Analytics is recorded before the launch, so a click is tracked even when no activity is
        // in the foreground and nothing opens.
        activityProvider.useForegroundActivity {
            it?.let { activity ->
                homeDetailsLauncher.launchFromId(activity, contactedRentalState.id)
            }
        }
    }

    fun onHeartClicked() {
        // Only unsaves; repeated taps call unsave again with the same id and SAVED_HOMES_REF.
        homeTrackerSaveHomesInterface.unsaveProperty(mappableItem.id, SAVED_HOMES_REF)
    }

    companion object {
        private const val SAVED_HOMES_REF = "saved_homes"
    }
}
