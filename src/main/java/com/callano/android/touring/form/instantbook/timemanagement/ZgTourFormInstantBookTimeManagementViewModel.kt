/*
 * Drives the instant-book time-management screen: each incoming intent records an analytics event,
 * emits a one-shot navigation or error action, or publishes a new PreparedState. Selecting and
 * clearing times are passed to the delegated time-manager processor, and its result and validity
 * check go into each rebuilt state. Both disclaimer flags are computed again from the same contact
 * form data every time, so they follow the same inputs as the initial state. Going on to the next
 * page needs a filled first slot, and the filled slots are then sent in order to the contact form
 * page. The nested Factory lets the Android ViewModel provider build it with its three
 * dependencies.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegate
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState

class ZgTourFormInstantBookTimeManagementViewModel(
    private val contactFormData: ZgFormContactFormData,
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
    private val contactFormLocation: ContactFormLocation
): GtaCoreMviViewModel<ZgTourFormInstantBookTimeManagementState, ZgTourFormInstantBookTimeManagementAction, ZgTourFormInstantBookTimeManagementIntent>(initialState = ZgTourFormInstantBookTimeManagementState.PreparedState(
    hasNewYorkBuyersAgentDisclaimer = isNewYorkState(contactFormData),
    hasCaliforniaBuyersAgentDisclaimer = isCaliforniaState(contactFormData)
)), ZgTourTimeManagerProcessorDelegate by ZgTourTimeManagerProcessorDelegateImpl() {


    init {
        // This runs once per instance, when the view model is built, which is separate from the
        // PageViewIntent event.
        analyticsTracker.trackInitialRenderEvent()
    }

    override fun submitIntent(intent: ZgTourFormInstantBookTimeManagementIntent) {
        when (intent) {
            is ZgTourFormInstantBookTimeManagementIntent.PageViewIntent -> analyticsTracker.trackTourFormTimeManagementPageView(
                TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR, TourClickstreamTriggerLocation.INSTANT_BOOK_FORM, TourClickstreamTriggerSource.INSTANT_BOOK_FORM, intent.displayedFormData)

            is ZgTourFormInstantBookTimeManagementIntent.NextPageIntent -> handleNextPageNavigation(intent.displayedFormData)

            is ZgTourFormInstantBookTimeManagementIntent.LearnMoreIntent -> {
                analyticsTracker.trackLearnMoreEvent()
                internalActionData.tryEmit(ZgTourFormInstantBookTimeManagementAction.NavigateToLearnMoreAction)
            }
            is ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent -> {
                // The two parts of the returned pair are passed on unchanged as the last two
                // arguments of the navigation action.
                val timeSelectionPrepData = getTimeSelectionPrepData(intent.selectionIndex)
                internalActionData.tryEmit(
                    ZgTourFormInstantBookTimeManagementAction.NavigateToTimeSelectionPageAction(
                    intent.availabilityList,
                    intent.selectionIndex,
                    timeSelectionPrepData.first,
                    timeSelectionPrepData.second)
                )
            }
            is ZgTourFormInstantBookTimeManagementIntent.TimeSelectedIntent -> {
                // The processor updates its own selection state first, so the isTimeSelectionValid
                // call below reads the result that includes this selection.
                val timeManagerData = processTimeSelection(intent.timeSelection)
                internalStateData.tryEmit(
                    ZgTourFormInstantBookTimeManagementState.PreparedState(
                        timeManagerData = timeManagerData,
                        isValidInput = isTimeSelectionValid(),
                        hasNewYorkBuyersAgentDisclaimer = isNewYorkState(contactFormData),
                        hasCaliforniaBuyersAgentDisclaimer = isCaliforniaState(contactFormData)
                    )
                )
            }
            is ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent -> {
                // Clearing follows the same path as selecting, so the emitted state can become
                // invalid again once a required slot is emptied.
                val timeManagerData = processClearTime(intent.clearIndex)
                internalStateData.tryEmit(
                    ZgTourFormInstantBookTimeManagementState.PreparedState(
                        timeManagerData = timeManagerData,
                        isValidInput = isTimeSelectionValid(),
                        hasNewYorkBuyersAgentDisclaimer = isNewYorkState(contactFormData),
                        hasCaliforniaBuyersAgentDisclaimer = isCaliforniaState(contactFormData)
                    )
                )
            }
        }
    }

    private fun handleNextPageNavigation(displayedFormData: ZgTourDisplayedFormData) {
        // Only slot one decides the branch. Slots "A", "", "C" give the list ["A", "C"], while a
        // blank slot one emits the error action even if later slots are filled.
        if (iso8601DateTimeSelectionOne.isNotBlank()) {
            // Keep the selections in order, dropping the unfilled ones
            val orderedIsoStringSelectionList = mutableListOf(iso8601DateTimeSelectionOne, iso8601DateTimeSelectionTwo, iso8601DateTimeSelectionThree)
            orderedIsoStringSelectionList.removeAll { timeString -> timeString.isBlank() }

            // The submitted event is tracked only on this successful path and never when the error
            // action is emitted.
            analyticsTracker.trackDateTimeSubmittedEvent(
                displayedFormData,
                TourClickstreamTriggerSource.INSTANT_BOOK_FORM,
                contactFormLocation
            )

            internalActionData.tryEmit(
                ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction(orderedIsoStringSelectionList)
            )
        } else {
            // No state is emitted here, so the current selections and validity stay as they are.
            internalActionData.tryEmit(
                ZgTourFormInstantBookTimeManagementAction.TimeSelectionErrorAction
            )
        }
    }

    /**
     * Holds the same three dependencies so that the view model outlives configuration changes when
     * it is built through a ViewModelProvider.
     */
    class Factory(
        private val contactFormData: ZgFormContactFormData,
        private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
        private val contactFormLocation: ContactFormLocation
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This always builds this view model whatever modelClass is requested, and it casts
            // the result to T.
            return ZgTourFormInstantBookTimeManagementViewModel(contactFormData, analyticsTracker, contactFormLocation) as T
        }
    }
}
