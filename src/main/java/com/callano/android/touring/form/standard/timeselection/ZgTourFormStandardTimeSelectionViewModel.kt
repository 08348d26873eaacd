/*
 * Drives the time-selection step of the standard tour form. Its Factory supplies the contact data,
 * displayed-form data, tracker and form location, and the view model replaces the loading state
 * with a prepared state during construction. It then answers intents from the screen: a page view
 * is only tracked, while a next-page request emits a navigation action with the user's choices and
 * the contact data, followed by a date-time-submitted analytics event. Property-derived values are
 * read once into the state, so later changes to the contact data do not update it.
 */
package com.callano.android.touring.form.standard.timeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormDefaultAnalyticsTracker
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionAction.NavigateToNextPageAction
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionIntent.NextPageIntent
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionIntent.PageViewIntent
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionState.LoadingState
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionState.PreparedState

class ZgTourFormStandardTimeSelectionViewModel(
    private val contactFormData: ZgFormContactFormData,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val analyticsTracker: ZgTourFormDefaultAnalyticsTracker,
    private val contactFormLocation: ContactFormLocation
) : GtaCoreMviViewModel<ZgTourFormStandardTimeSelectionState, ZgTourFormStandardTimeSelectionAction, ZgTourFormStandardTimeSelectionIntent>
    (initialState = LoadingState) {

    /**
     * Emits the prepared state at construction, so LoadingState is only the initial value handed
     * to the base class. When the property data is missing, the address and image URL are empty
     * and both disclaimer flags are false.
     */
    init {
        internalStateData.tryEmit(
            PreparedState(
                homeImageUrl = getHomeImageUrl(),
                address = contactFormData.propertyData?.fullFormattedAddress ?: "",
                hasNewYorkBuyersAgentDisclaimer = hasNewYorkBuyersAgentDisclaimer(),
                hasCaliforniaBuyersAgentDisclaimer = hasCaliforniaBuyersAgentDisclaimer(),
            )
        )
        // The initial-render event is tracked once per view model instance, unlike the page view,
        // which is tracked on every PageViewIntent.
        analyticsTracker.trackInitialRenderEvent()
    }

    override fun submitIntent(intent: ZgTourFormStandardTimeSelectionIntent) {
        when (intent) {
            is PageViewIntent -> {
                analyticsTracker.trackTourFormTimeManagementPageView(
                    eventType = TourClickstreamEventType.VIEW_STANDARD_TOUR,
                    triggerLocation = TourClickstreamTriggerLocation.TOUR_REQUEST_FORM,
                    triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
                    displayedFormData = displayedFormData
                )
            }

            is NextPageIntent -> {
                // The navigation action is emitted before the submission is tracked, and it passes
                // the intent's values through without parsing or checking tourTime.
                internalActionData.tryEmit(
                    NavigateToNextPageAction(
                        isWantingVirtualTour = intent.isWantingVirtualTour,
                        tourTime = intent.tourTime,
                        contactFormData = contactFormData
                    )
                )
                analyticsTracker.trackDateTimeSubmittedEvent(
                    displayedFormData = displayedFormData,
                    triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
                    contactFormLocation = contactFormLocation
                )
            }
        }
    }

    private fun getHomeImageUrl() =
        contactFormData.propertyData?.highResImageUrl ?: ""

    /**
     * Matches the abbreviation or the full name in any case: a state of "ny" or "new york" gives
     * true, and "NYC" or null gives false.
     */
    private fun hasNewYorkBuyersAgentDisclaimer(): Boolean {
        return "NY".equals(contactFormData.propertyData?.state, ignoreCase = true) ||
                "New York".equals(contactFormData.propertyData?.state, ignoreCase = true)
    }

    /**
     * Same rule as the New York check, matching "CA" or "California" in any case.
     */
    private fun hasCaliforniaBuyersAgentDisclaimer(): Boolean {
        return "CA".equals(contactFormData.propertyData?.state, ignoreCase = true) ||
                "California".equals(contactFormData.propertyData?.state, ignoreCase = true)
    }

    class Factory(
        private val contactFormData: ZgFormContactFormData,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val analyticsTracker: ZgTourFormDefaultAnalyticsTracker,
        private val contactFormLocation: ContactFormLocation
    ) :
        ViewModelProvider.Factory {
        /**
         * Builds each view model from the arguments captured by this factory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormStandardTimeSelectionViewModel(
                contactFormData,
                displayedFormData,
                analyticsTracker,
                contactFormLocation
            ) as T
        }
    }
}
