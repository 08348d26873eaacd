/*
 * Drives the standard tour confirmation screen, starting in LoadingState. PreparePageIntent shows
 * the tour type (video chat or in person) and the tour time in the long user-friendly form; a tour
 * time that does not parse shows the intent's error text instead. PageViewIntent reports the page
 * view, and ContinueIntent hands the lead's details on to the post-lead screen.
 */
package com.callano.android.touring.form.standard.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.R
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import java.text.ParseException

/**
 * All page content comes from confirmationData, which is fixed at construction. The formatter can
 * be replaced through the constructor, but Factory always uses the default.
 */
class ZgTourFormStandardConfirmationViewModel(
    private val confirmationData: ZgTourFormStandardConfirmationData,
    private val parentAnalyticsTracker: ZgTourFormAnalyticTracker,
    private val dateTimeFormatter: ZgTourDateTimeFormatterContract = ZgTourDateTimeFormatter()
) : GtaCoreMviViewModel<ZgTourFormStandardConfirmationState, ZgTourFormStandardConfirmationAction, ZgTourFormStandardConfirmationIntent>(
    ZgTourFormStandardConfirmationState.LoadingState
) {

    /**
     * Each intent is handled in one synchronous pass, with no state of its own kept between calls.
     */
    override fun submitIntent(intent: ZgTourFormStandardConfirmationIntent) {
        when (intent) {
            is ZgTourFormStandardConfirmationIntent.PageViewIntent -> {
                parentAnalyticsTracker.trackTourFormConfirmationPageView()
            }
            is ZgTourFormStandardConfirmationIntent.PreparePageIntent -> {
                // A repeated PreparePageIntent emits an equal PreparedState, because both values
                // depend only on confirmationData and the intent's error text.
                internalStateData.tryEmit(
                    ZgTourFormStandardConfirmationState.PreparedState(
                        tourTypeStrId = getTourTypeStrId(),
                        tourTime = formatTourTime() ?: intent.errorText
                    )
                )
            }
            is ZgTourFormStandardConfirmationIntent.ContinueIntent -> {
                // Copies seven fields of confirmationData into the post-lead data. The tour time
                // and the virtual-tour flag are not carried on.
                internalActionData.tryEmit(
                    ZgTourFormStandardConfirmationAction.NavigateToMortgageQuestionnaireScreenAction(
                        postLeadData = ZgTourFormStandardPostLeadData(
                            leadId = confirmationData.leadId,
                            phone = confirmationData.phone,
                            email = confirmationData.email,
                            hasContactedPal = confirmationData.hasContactedPal,
                            zip = confirmationData.zip,
                            price = confirmationData.price,
                            homeType = confirmationData.homeType
                        )
                    )
                )
            }
        }
    }

    /**
     * true chooses the video chat title string and false the in-person one; these are the time
     * selection toggle titles.
     */
    private fun getTourTypeStrId(): Int =
        if (confirmationData.isWantingVirtualTour) {
            R.string.zg_tour_standard_time_selection_video_chat_toggle_button_title
        } else {
            R.string.zg_tour_standard_time_selection_in_person_toggle_button_title
        }

    private fun formatTourTime(): String? {
        // A ParseException becomes null, so a tour time that does not parse falls back to the
        // error text instead of failing the intent.
        val tourTime = try {
            dateTimeFormatter.serviceInputTourTimeFormat.parse(confirmationData.tourTime)
        } catch (exception: ParseException) {
            null
        }
        // Formats only after a successful parse. A null result here makes PreparePageIntent use
        // its error text.
        return tourTime?.let { dateTimeFormatter.userFriendlyLongTourTimeFormat.format(it) }
    }

    /**
     * Passes the two values it receives to the view model. The date formatter is left at its
     * default.
     */
    class Factory(
        private val confirmationData: ZgTourFormStandardConfirmationData,
        private val parentAnalyticsTracker: ZgTourFormAnalyticTracker
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored: this always builds the confirmation view model and casts it to T
         * without a check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZgTourFormStandardConfirmationViewModel(confirmationData, parentAnalyticsTracker) as T
    }
}
