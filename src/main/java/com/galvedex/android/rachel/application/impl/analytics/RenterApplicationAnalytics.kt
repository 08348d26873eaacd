/*
 * Turns user actions in the rental application flow into clickstream analytics events and hands
 * each one to an injected analytics interface. Every track method takes the same two steps. It
 * calls ClickstreamUtil.getNewLane with an envelope block, a trigger block and a semantic block,
 * taken from constants with matching names, plus any context blocks the event needs. It then
 * passes the result to trackEvent. The class holds no state besides that interface, so methods can
 * be called in any order and any number of times, and each call builds a new lane. The internal
 * extension functions at the end map the app's own clickstream block models onto the schema types
 * (RentalApplication, RentalApplicationTerm, RentalsLead, ZrmListingInfo) that the track methods
 * accept.
 */
package com.galvedex.android.rachel.application.impl.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.UTMParameters
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuyingPower
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.RentalApplication
import com.galvedex.android.zganalytics.schema.v2.RentalApplicationTerm
import com.galvedex.android.zganalytics.schema.v2.RentalsLead
import com.galvedex.android.zganalytics.schema.v2.ZrmListingInfo
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalsLeadBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.ZRMListingInfoBlock
import javax.inject.Inject

/**
 * The only field is the constructor-injected analytics interface, and nothing is mutated after
 * construction, so one instance can serve every screen of the flow. Constants come from the shared
 * EnvelopeInfo, ClickstreamTriggerInfo and SemanticInfo enums or from the
 * RenterApplication-prefixed ones. At least one method below mixes the two families within a
 * single event.
 */
@StabilityInferred(parameters = 0)
class RenterApplicationAnalytics @Inject constructor(private val zillowAnalyticsInterface: ZillowAnalyticsInterface) {

    /**
     * The UTM parameters reach the trigger block only as their toString() text. When utmParameters
     * is null, the safe call yields null and getBlock receives null instead of a string. The event
     * is still sent, and getBlock decides what a null value means.
     */
    fun trackApplicationLoad(rentalApplication: RentalApplication, utmParameters: UTMParameters?) {
        // Methods in this class pass different subsets of named arguments to getNewLane, so any
        // parameter left out here takes whatever getNewLane supplies for it. This call adds only
        // the application block beside the three descriptor blocks.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_LOAD.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_LOAD.getBlock(
                utmParameters?.toString()
            ),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_LOAD.getBlock(),
            rentalApplication = rentalApplication
        )
        // The lane is sent on the same thread right after it is built. Nothing here catches an
        // exception from getNewLane or trackEvent, so a failure reaches the caller of the track
        // method.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Carries only the RentalApplication context block and uses the no-argument trigger
     * getBlock(), the pattern most methods in this class follow.
     */
    fun trackApplicationPaymentSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_PAYMENT_SUBMITTED.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Loading and loaded use separate constants and separate methods. A caller that wants both
     * events must make two calls in its own order, because this class does not sequence or pair
     * them.
     */
    fun trackApplicationPaymentScreenLoaded(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)

    }

    /**
     * Counterpart of the loaded event above; it is built the same way, so the two lanes differ
     * only in their three descriptor constants.
     */
    fun trackApplicationPaymentScreenLoading(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Handles the UTM parameters the same way as trackApplicationLoad. Given the same
     * UTMParameters object, both events carry the same toString() text in their trigger blocks.
     */
    fun trackOnboardingApplyNow(rentalApplication: RentalApplication, utmParameters: UTMParameters?) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.getBlock(
                utmParameters?.toString()
            ),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Kept separate from trackIncomeHistorySectionOpened: this "started" event and the "section
     * opened" event use different constants, and the caller chooses which one fits.
     */
    fun trackIncomeHistoryStarted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_INCOME_HISTORY_STARTED.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Overview submit sends only the application block. The review-submit method further down is
     * the one that also attaches term and lead data.
     */
    fun trackApplicationOverviewSubmit(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_OVERVIEW_SUBMIT.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * One of six section-opened events, for personal info, household, residence history, identity
     * verification, income history and screening report. The same six sections appear as started
     * flags in buildRentalApplication, but these methods only forward the RentalApplication the
     * caller already built.
     */
    fun trackPersonalInfoSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_PERSONAL_INFO_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same shape as the personal-info method; only the HOUSEHOLD_INFO_SECTION constants differ.
     */
    fun trackHouseholdInfoSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Same shape as the other section-opened methods, using the RESIDENCE_HISTORY_SECTION
     * constants.
     */
    fun trackResidenceHistorySectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Section-opened event for identity verification. The submit events for that step are the two
     * IDV methods and the KBA method further down.
     */
    fun trackIdentityVerificationSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Section-opened counterpart of trackIncomeHistoryStarted, using the INCOME_HISTORY_SECTION
     * constants rather than INCOME_HISTORY_STARTED.
     */
    fun trackIncomeHistorySectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_INCOME_HISTORY_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Terms-viewed event. Its acceptance counterpart is the next method, and the two must be
     * called separately to record both the view and the accept.
     */
    fun trackExperianTermsViewed(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_TERM.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Acceptance event for the terms. Nothing here checks that the viewed event was sent first.
     */
    fun trackExperianTermsAccepted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Privacy-policy viewed event, structured like the terms pair above.
     */
    fun trackExperianPrivacyPolicyViewed(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Privacy-policy accepted event. As with the terms, the view and accept events are independent
     * calls.
     */
    fun trackExperianPrivacyPolicyAccepted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Authorization event, sent with only the application block like the other consent events.
     */
    fun trackExperianCicAuthorized(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Plain IDV submit. The with-SSN variant below has its own constants, so the caller's choice
     * of method alone decides which event is logged. Nothing here inspects the application to
     * choose.
     */
    fun trackIdvSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_IDV.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_IDV.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SUBMIT_IDV.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * With-SSN variant of the IDV submit. The constant names are used as they stand in all three
     * enums.
     */
    fun trackIdvSubmittedWithSsn(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * KBA submit event, carrying only the application block.
     */
    fun trackKbaSubmitted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_KBA.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_KBA.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SUBMIT_KBA.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Section-opened event for the screening report. The started event follows as a separate
     * method.
     */
    fun trackScreeningReportSectionOpened(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SCREENING_REPORT_SECTION.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Started event for the screening report, separate from the section-opened event above.
     */
    fun trackScreeningReportStarted(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SCREENING_REPORT_STARTED.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Built from a RentalApplicationTerm, an optional RentalsLead and the RentalApplication. A
     * null rentalsLead is handed to getNewLane unchanged.
     */
    fun trackApplicationReviewSubmit(
        rentalApplicationTerm: RentalApplicationTerm,
        rentalsLead: RentalsLead?,
        rentalApplication: RentalApplication
    ) {
        // This is the only method here that passes a term block, and one of two kinds that attach
        // a lead; the interstitial events are the other. Three context blocks are sent together
        // with the descriptor blocks.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_REVIEW_SUBMIT.getBlock(),
            rentalApplicationTerm = rentalApplicationTerm,
            rentalsLead = rentalsLead,
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Withdraw event; only the application block is attached.
     */
    fun trackApplicationWithdraw(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_WITHDRAW.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_WITHDRAW.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_WITHDRAW.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Error events still require a non-null RentalApplication, so callers on failure paths need
     * one in hand to record the error.
     */
    fun trackApplicationBrownoutError(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_BROWNOUT_ERROR.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Submit-error event, built like the brownout error above with its own constants.
     */
    fun trackApplicationSubmitError(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_SUBMIT_ERROR.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_SUBMIT_ERROR.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_SUBMIT_ERROR.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Mixes constant families. Envelope and semantic come from the RenterApplication-prefixed
     * enums, while the trigger comes from the shared ClickstreamTriggerInfo with the UTM text, the
     * same as trackOnboardingApplyNow.
     */
    fun trackOnboardingApplyNowShown(rentalApplication: RentalApplication, utmParameters: UTMParameters?) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.ONBOARDING_APPLY_NOW_SHOWN.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_ONBOARDING_APPLY_NOW_SHOWN.getBlock(
                utmParameters?.toString()
            ),
            semanticInfo = RenterApplicationSemanticInfo.ONBOARDING_APPLY_NOW_SHOWN.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Post-submit confirmation events send no RentalApplication. Their only context is the
     * buying-power block built from the enrollment flag. Here the flag is Boolean?, so null is
     * accepted and handed to BuyingPower.getBlock, whereas the two click events below require a
     * non-null Boolean.
     */
    fun trackApplicationSubmissionConfirmationClosed(
        isBuyAbilityEnrollmentComplete: Boolean?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_CLOSED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete)
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Done mirrors closed: it has the same nullable flag and the same buying-power-only context,
     * under the POST_SUBMIT_DONE constants.
     */
    fun trackApplicationSubmissionConfirmationDone(
        isBuyAbilityEnrollmentComplete: Boolean?
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_DONE.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete)
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Takes a non-null flag, so callers must resolve an unknown enrollment state before calling,
     * unlike the closed and done events.
     */
    fun trackApplicationSubmissionConfirmationCheckBuyAbilityClick(isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete)
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Not-now click. Like the check click, it requires a definite true or false for the
     * buying-power block.
     */
    fun trackApplicationSubmissionConfirmationNotNowClick(
        isBuyAbilityEnrollmentComplete: Boolean
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete)
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Interstitial events attach a non-null RentalsLead next to the buying-power block. The four
     * lead-carrying interstitial methods share this shape and differ only in their constants.
     */
    fun trackBuyAbilityInterstitialDisplayed(rentalsLead: RentalsLead, isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED.getBlock(),
            semanticInfo = SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_DISPLAYED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Unlike its siblings, this method's semantic constant does not share the envelope and trigger
     * suffix. Renaming the constants by pattern would change which semantic block is sent.
     */
    fun trackRentalsBuyAbilityInterstitialWhatYouCanAfford(rentalsLead: RentalsLead, isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD.getBlock(),
            semanticInfo = SemanticInfo.RENTALS_NEXT_BUYABILITY_INTERSTITIAL.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Closed interstitial event, with the same lead and buying-power context as the displayed
     * event.
     */
    fun trackRentalsBuyAbilityInterstitialClosed(rentalsLead: RentalsLead, isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED.getBlock(),
            semanticInfo = SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_CLOSED.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Next-time choice on the interstitial, built the same way as the other lead-carrying
     * interstitial events.
     */
    fun trackRentalsBuyAbilityInterstitialShowMeNextTime(rentalsLead: RentalsLead, isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME.getBlock(),
            semanticInfo = SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_NEXT_TIME.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete),
            rentalsLead = rentalsLead
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * No lead is attached here. The timeFrame text goes through getBlockWithCustomTriggerSource,
     * the only use of that variant in this class, so the text the caller passes becomes the
     * trigger source instead of the constant's own.
     */
    fun trackRentalsBuyAbilityInterstitialSkipTimeframe(timeFrame: String, isBuyAbilityEnrollmentComplete: Boolean) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME.block,
            clickstreamTriggerInfo =
            ClickstreamTriggerInfo.RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME.getBlockWithCustomTriggerSource(
                timeFrame
            ),
            semanticInfo = SemanticInfo.RENTALS_BUYABILITY_INTERSTITIAL_SKIP_TIMEFRAME.getBlock(),
            buyingPower = BuyingPower.getBlock(isBuyAbilityEnrollmentComplete)
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * A post-submit event that carries the RentalApplication rather than the buying-power block
     * used by the other post-submit methods.
     */
    fun trackBrowseOtherListingsClick(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_APPLICATION_POST_SUBMIT_BROWSE_OTHER_LISTINGS.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Upsell and share events carry no context blocks at all, only their three constants, so
     * nothing in the lane ties them to a particular application.
     */
    fun trackShareApplicationUpsellShown() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Click counterpart of the upsell-shown event, built from the same RenterApplication-prefixed
     * families.
     */
    fun trackShareApplicationUpsellClicked() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Next-step click in the share flow; it has no context blocks.
     */
    fun trackShareApplicationNextClicked() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Share click in the share flow; it has no context blocks, like the other share events.
     */
    fun trackShareApplicationShareClicked() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
    /**
     * Income-verification upsell click; only the three descriptor constants are sent.
     */
    fun trackVerifyIncomeUpsellClicked() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Shown event for the verify-application upsell, built like the other context-free upsell
     * events.
     */
    fun trackVerifyApplicationUpsellShown() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Click on the verified income report link. The method after it records the report being
     * shown.
     */
    fun trackViewVerifiedIncomeReportClicked() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Shown event for the verified income report. Its constants end in _SHOWN even though the
     * method name does not.
     */
    fun trackViewVerifiedIncomeReport() {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN.getBlock()
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * Uses the RenterApplication-prefixed families for all three descriptors and, unlike the
     * upsell events, attaches the application block.
     */
    fun trackOnboardingParticipatingPropertiesClicked(rentalApplication: RentalApplication) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED.getBlock(),
            semanticInfo = RenterApplicationSemanticInfo.ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED.getBlock(),
            rentalApplication = rentalApplication
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The screen name is sent as the trigger location; the listing info goes in the ZRM listing
     * block.
     */
    fun trackApplicationPageView(
        screenName: String,
        rentalApplication: RentalApplication,
        rentalsSearchResult: ZrmListingInfo
    ) {
        // Only the trigger location is overridden. The trigger source is left to getBlock, unlike
        // trackApplicationClickTrigger, which overrides both by name.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_PAGE_VIEW.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_PAGE_VIEW.getBlock(
                triggerLocationOverride = screenName
            ),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_PAGE_VIEW.getBlock(),
            rentalApplication = rentalApplication,
            zrmListingInfo = rentalsSearchResult
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }

    /**
     * The trigger is sent as the trigger source and the screen name, when given, as the trigger
     * location.
     */
    fun trackApplicationClickTrigger(
        trigger: String,
        screenName: String?,
        rentalApplication: RentalApplication,
        rentalsSearchResult: ZrmListingInfo
    ) {
        // screenName may be null and is passed straight into the location override, so getBlock
        // decides what a missing location means for this event.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = RenterApplicationEnvelopeInfo.RENTAL_APPLICATION_CLICK_TRIGGER.block,
            clickstreamTriggerInfo = RenterApplicationClickstreamTriggerInfo.RENTAL_APPLICATION_CLICK_TRIGGER.getBlock(
                triggerLocationOverride = screenName,
                triggerSourceOverride = trigger
            ),
            semanticInfo = RenterApplicationSemanticInfo.RENTAL_APPLICATION_CLICK_TRIGGER.getBlock(),
            rentalApplication = rentalApplication,
            zrmListingInfo = rentalsSearchResult
        )
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}


/**
 * Builds the schema RentalApplication from the app's block. Every track method that takes a
 * RentalApplication expects an object of the type this returns.
 */
internal fun RentalApplicationBlock.buildRentalApplication(): RentalApplication =
    RentalApplication.Builder().apply {
        // The six section flags are passed on every call without a null check. They line up
        // one-to-one with the six section-opened events in the class above.
        personalInfoInd(isPersonalInfoSectionStarted)
        householdInfoInd(isHouseholdInfoSectionStarted)
        residenceHistoryInd(isResidenceHistorySectionStarted)
        identityVerificationInd(isIdentityVerificationSectionStarted)
        incomeHistoryInd(isIncomeHistorySectionStarted)
        screeningReportInd(isScreeningReportSectionStarted)
        // Each nullable field reaches the builder only when non-null; for a null field the builder
        // setter is never called. For example, with applicationStatus null and landlordName set,
        // only contactPersonNm is called of those two.
        applicationStatus?.let { applicationStatusCd(it) }
        landlordName?.let { contactPersonNm(it) }
        interactionButtonText?.let { interactionButtonTxt(it) }
        interactionSectionCategory?.let { interactionCategoryNm(it) }
        // The block's isNewApplication flag feeds the schema's firstVisitInd field, so a new
        // application is reported as a first visit.
        firstVisitInd(isNewApplication)
        // Guarded with let like the other nullable fields, so a null applicationId leaves that
        // builder field unset.
        applicationId?.let { applicationId(it) }
    }.build()


/**
 * Both button texts are passed to the builder without the let guards used in
 * buildRentalApplication, so the block's values go in as they are.
 */
internal fun RentalApplicationTermBlock.buildRentalApplicationTerm(): RentalApplicationTerm =
    RentalApplicationTerm.Builder().apply {
        interactionButtonTxt(interactionButtonText)
        displayedButtonTxt(displayedButtonText)
    }.build()


/**
 * Maps block fields onto differently named schema fields: price to listingPrice, locationZipCode
 * to zip, locationState to state, buyAbilityGrossIncome to income, and buyAbilityCreditScoreRange
 * to creditCd. Every setter is called unconditionally.
 */
internal fun RentalsLeadBlock.buildRentalsLead(): RentalsLead =
    RentalsLead.Builder()
        .listingPrice(price)
        .zip(locationZipCode)
        .state(locationState)
        .income(buyAbilityGrossIncome)
        .creditCd(buyAbilityCreditScoreRange)
        .build()


/**
 * Only the applications flag is copied. This is the object that trackApplicationPageView and
 * trackApplicationClickTrigger attach as the listing block.
 */
internal fun ZRMListingInfoBlock.buildZRMListingInfo(): ZrmListingInfo =
    ZrmListingInfo.Builder()
        .applicationsInd(isApplicationsEnabled)
        .build()
