/*
 * Handles the tour-upgrade page's intents by sending analytics and telemetry events, building a
 * lead from the contact-agent repo's data, and emitting a navigation action or a state change.
 * Each intent goes through submitIntent. A date selection either goes straight to the
 * questionnaire page or submits the lead in a coroutine, which moves the state from LoadingState
 * to PreparedState or ErrorState. A dismissal picks the questionnaire page, the confirmation page
 * or no page, depending on the direct-connect flags. The lazy fields read the repo once, on first
 * use, and every lead is a copy of tourUpgradeLeadData with the tour fields, delay data and
 * impression data replaced.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.tourupgrades.NavigateToNextPageAction
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesAction
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesState
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Contributed as a ViewModel into the contact-agent form scope's multibinding, and starts in
 * PreparedState before any intent arrives.
 */
@ContributesMultibinding(scope = ContactAgentFormAnvilScope::class, boundType = ViewModel::class)
class ZgTourUpgradesViewModel @Inject constructor(
    internal val contactAgentRepo: ZgFormContactAgentRepo,
    private val analyticsTracker: ZgTourUpgradesAnalyticsTracker,
    private val questionnaireIntentProvider: TourQuestionnaireIntentProvider,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val tourUpgradesTelemetry: TourUpgradesTelemetry
) :
    GtaCoreMviViewModel<ZgTourUpgradesState, ZgTourUpgradesAction, ZgTourUpgradesIntent>(
        ZgTourUpgradesState.PreparedState
    ) {

    /**
     * Each lazy value is read from the repo on first access and the same value is reused for the
     * rest of the view model's life.
     */
    private val tourUpgradeLeadData by lazy { contactAgentRepo.tourUpgradeLeadData }
    internal val contactAgentFormData by lazy { contactAgentRepo.contactAgentFormData }
    internal val contactFormData by lazy { contactAgentRepo.contactFormData }
    /**
     * Reads the repo's tourUpgradeLeadData directly rather than the lazy field above, so it can be
     * used without initialising that field.
     */
    private val contactFormLocation by lazy {
        contactAgentRepo.tourUpgradeLeadData.impressionData.contactFormLocation
    }
    private val isDcV2ContactAgentEnabled by lazy {
        contactAgentFormData.featureFlags.isDirectConnectV2ContactAgentEnabled
    }
    private val isDcV2TouringEnabled by lazy {
        contactAgentFormData.featureFlags.isDirectConnectV2TouringEnabled
    }
    /**
     * Becomes null when propertyData, eligibilityData or the tour type is missing, or the type is
     * not one of the three listed; a null here changes the lead fields and suppresses navigation
     * after a successful submit.
     */
    private val tourType by lazy {
        when (contactFormData.propertyData?.eligibilityData?.propertyTourType) {
            ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            ZgFormPropertyTourType.STANDARD -> ZgTourType.STANDARD
            ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
            else -> null
        }
    }

    /**
     * Every branch records telemetry; only the submit, decline and dismiss branches also navigate
     * or change state.
     */
    override fun submitIntent(intent: ZgTourUpgradesIntent) {
        when (intent) {
            is ZgTourUpgradesIntent.PageInitIntent -> {
                // Starts the load timer that PageLoadIntent stops, then sets up analytics and
                // telemetry with the tour type.
                tourUpgradesTelemetry.logLoadTimeStart()
                initTracking()
            }

            is ZgTourUpgradesIntent.PageLoadIntent -> {
                tourUpgradesTelemetry.logLoadTimeEnd()
            }

            is ZgTourUpgradesIntent.SubmitTourRequestIntent -> {
                analyticsTracker.trackSubmitLeadEvent(contactFormLocation)
                tourUpgradesTelemetry.logTourUpgradeSubmission()
                submitLead(intent.selectedDate, intent.selectedTime)
            }

            is ZgTourUpgradesIntent.DeclineUpgradeIntent -> {
                analyticsTracker.trackDismissEvent(contactFormLocation)
                tourUpgradesTelemetry.logUpgradeDecline()
                // Decline passes true and plain dismiss passes false; the difference only matters
                // when the direct-connect contact-agent flag is on.
                handleDismissIntent(true)
            }

            is ZgTourUpgradesIntent.DismissIntent -> {
                tourUpgradesTelemetry.logDismissTourUpgrade()
                handleDismissIntent(false)
            }

            is ZgTourUpgradesIntent.ActivityNotFoundIntent -> {
                // Only logged; no state or action is emitted.
                tourUpgradesTelemetry.logMissingComposeActivity()
            }
        }
    }

    private fun initTracking() {
        // Session data is set before the render event is tracked.
        analyticsTracker.setSessionData(tourType, contactAgentFormData.tourContactFormRenderData.leadId)
        analyticsTracker.trackInitialRenderEvent(contactFormLocation, contactAgentFormData.placement)
        tourUpgradesTelemetry.initialize(
            tourType = tourType,
            isTouringDirectConnectV2Enabled = contactAgentFormData.tourContactFormRenderData.isTouringDirectConnectV2Enabled
        )
    }

    private fun submitLead(selectedDate: String, selectedTime: String?) {
        // A date D with time 10:30 gives "DT10:30"; a null time gives "DT00:00".
        val selectedDateTime = selectedDate + "T" + (selectedTime ?: "00:00")
        // Building the lead throws if contactFormData.propertyData is null. For instant book the
        // date-time goes into tourTimes as a one-item list and tourTime stays null;
        // otherwise the reverse.
        val leadSubmissionData = getTourUpgradeSubmissionData(true, selectedDateTime)
        // With direct-connect touring on or an instant-book tour, the lead is not submitted here;
        // it is handed to the questionnaire page, and the result code tells instant book apart
        // from direct connect.
        if (isDcV2TouringEnabled || tourType == ZgTourType.INSTANT_BOOK) {
            // tryEmit is used because this path runs outside a coroutine; the submit path below
            // uses the suspending emit instead.
            internalActionData.tryEmit(
                NavigateToNextPageAction(
                    tourUpgradesResult = if (tourType == ZgTourType.INSTANT_BOOK) {
                        ZgTourUpgradesResult.RTT_TOUR_UPGRADE_DATE_TIME_SELECTED
                    } else {
                        ZgTourUpgradesResult.DC_V2_DATE_SELECTED
                    },
                    intent = getQuestionnairePageIntent(leadSubmissionData, selectedDateTime)
                )
            )
        } else {
            // Otherwise the lead is submitted here. LoadingState is emitted before the call, and
            // it is left through PreparedState on success or through ErrorState carrying the
            // failed result.
            val submitter = ZgFormLeadSubmitter(source = ZgFormLeadSubmitterSource.TOUR_UPGRADES)
            viewModelScope.launch {
                internalStateData.emit(ZgTourUpgradesState.LoadingState)
                when (val result = submitter.submitLead(leadSubmissionData = leadSubmissionData)) {
                    is ZgFormLeadSubmitterResult.Success -> {
                        // If tourType is null, a successful submit emits no navigation action and
                        // only returns the state to PreparedState.
                        tourType?.let {
                            internalActionData.emit(
                                NavigateToNextPageAction(
                                    tourUpgradesResult = ZgTourUpgradesResult.TOUR_REQUESTED,
                                    intent = getConfirmationPageIntent(leadSubmissionData = leadSubmissionData)
                                )
                            )
                        }
                        internalStateData.emit(ZgTourUpgradesState.PreparedState)
                    }

                    else -> {
                        internalStateData.emit(ZgTourUpgradesState.ErrorState(result))
                    }
                }
            }
        }
    }

    private fun handleDismissIntent(isDeclineUpgrade: Boolean) {
        // Decline with the flag on opens the questionnaire with a non-touring lead, no date and a
        // null tour type. Plain dismiss with the flag on goes to the confirmation page. With the
        // flag off, both emit DISMISSED with no intent.
        if (isDcV2ContactAgentEnabled && isDeclineUpgrade) {
            internalActionData.tryEmit(
                NavigateToNextPageAction(
                    tourUpgradesResult = ZgTourUpgradesResult.DC_V2_DISMISSED,
                    intent = getQuestionnairePageIntent(
                        leadSubmissionData = getTourUpgradeSubmissionData(false),
                        selectedDate = null,
                        tourType = null
                    )
                )
            )
        } else if (isDcV2ContactAgentEnabled) {
            // The lead is built with isTouringLead false and no date-time, so tourTime is null and
            // tourTimes is an empty list for instant book.
            val leadSubmissionData = getTourUpgradeSubmissionData(false)
            internalActionData.tryEmit(
                NavigateToNextPageAction(
                    tourUpgradesResult = ZgTourUpgradesResult.DC_V2_DISMISSED,
                    intent = getConfirmationPageIntent(leadSubmissionData = leadSubmissionData)
                )
            )
        } else {
            internalActionData.tryEmit(
                NavigateToNextPageAction(
                    tourUpgradesResult = ZgTourUpgradesResult.DISMISSED,
                    intent = null
                )
            )
        }
    }

    // Unchanged fields are passed through positionally; the remaining positional nulls clear those fields
    private fun getTourUpgradeSubmissionData(
        isTouringLead: Boolean,
        selectedDateTime: String? = null
    ) = tourUpgradeLeadData.copy(
        tourUpgradeLeadData.component1(),
        tourUpgradeLeadData.component2(),
        tourUpgradeLeadData.component3(),
        tourUpgradeLeadData.component4(),
        zpid = contactAgentFormData.zpid,
        propertyData = contactFormData.propertyData!!,
        null,
        // for RTT, the upgraded visitDate is sent in time_frames instead
        tourTime = if (tourType != ZgTourType.INSTANT_BOOK) selectedDateTime else null,
        tourTimes = if (tourType == ZgTourType.INSTANT_BOOK) listOfNotNull(selectedDateTime) else null,
        tourUpgradeLeadData.component10(),
        delayData = ZgFormDelayData(
            isDelay = false,
            delayReason = when (tourType) {
                // With only the direct-connect touring flag on, a standard tour gets
                // "direct_connect_tour_upgrade" here but "tour_upgrade" as contactSubType below,
                // because that subtype checks only the contact-agent flag.
                ZgTourType.INSTANT_BOOK -> "instant_book_tour_upgrade"
                else -> if (isDcV2ContactAgentEnabled || isDcV2TouringEnabled) "direct_connect_tour_upgrade" else "tour_upgrade"
            }
        ),
        tourUpgradeLeadData.component12(),
        domainUrl = ZgTour.webHostUrl,
        null,
        null,
        impressionData = tourUpgradeLeadData.impressionData.copy(
            contactSubType = when (tourType) {
                // Only the subtype is replaced; every other impression field is copied unchanged
                // from tourUpgradeLeadData.
                ZgTourType.INSTANT_BOOK -> "InstantBookTour"
                else -> if (isDcV2ContactAgentEnabled) "DirectConnectContactAgent" else "tour_upgrade"
            }
        ),
        isTouringLead = isTouringLead,
        null
    )

    /**
     * tourType defaults to the lazy field, and the decline path passes null instead; the same
     * value fills both tourType and originalTourType, and every call marks the flow as a
     * direct-connect tour upgrade.
     */
    private fun getQuestionnairePageIntent(
        leadSubmissionData: ZgFormLeadSubmissionData,
        selectedDate: String?,
        tourType:ZgTourType? = this.tourType
    ): Intent {
        val tourQuestionnaireInputData = TourQuestionnaireInputData(
            leadSubmissionData = leadSubmissionData,
            featureFlags = contactAgentFormData.featureFlags,
            referralUrl = contactAgentFormData.referralUrl,
            tourType = tourType,
            originalTourType = tourType,
            selectedDate = selectedDate,
            isDirectConnectTourUpgradeFlow = true
        )
        return questionnaireIntentProvider.getLaunchIntent(tourQuestionnaireInputData = tourQuestionnaireInputData)
    }

    /**
     * Every call passes false for both converter flags; the resulting input is turned into the
     * activity intent for the confirmation page.
     */
    private fun getConfirmationPageIntent(leadSubmissionData: ZgFormLeadSubmissionData): Intent {
        val inputData = submitFlowInputConverter.convert(
            leadSubmissionData = leadSubmissionData,
            isContactAgentFlow = false,
            isLeadSubmissionSupported = false
        )
        return submitFlowIntentProvider.getActivityIntent(inputData = inputData)
    }
}
