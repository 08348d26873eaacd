/*
 * Implements HomeLoansAnalyticsTracker by building clickstream events for the Home Loans tab and
 * sending them to AnalyticsContract. Each track method assembles an envelope (template, event type
 * and version), a semantic event, a trigger block (location, type, object and source) and user
 * info. Some methods also build a home-loans context block carrying hasLoan and the selected
 * resource. `buildClickstreamLane` combines these parts into one Clickstream. Page views go to
 * `trackScreen`, and every other method goes to `trackEvent`.
 */
package com.galvedex.android.finance.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.tracking.FinanceEventType
import com.galvedex.android.finance.impl.tracking.FinanceSemanticEvent
import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.finance.impl.tracking.FinanceTriggerObject
import com.galvedex.android.finance.impl.tracking.FinanceTriggerSource
import com.galvedex.android.illuminate.analytics.AnalyticsContract
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.illuminate.analytics.buildClickstreamSemantic
import com.galvedex.android.illuminate.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.illuminate.analytics.buildClickstreamUserInfo
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.zganalytics.schema.v2.ChatBot
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.IlluminateHomeLoans
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.UserInformation
import javax.inject.Inject
import javax.inject.Named

/**
 * Anvil binds this class as the HomeLoansAnalyticsTracker in AppScope. `deviceId` is injected
 * under the "AndroidId" name, so the graph must provide a String with that qualifier.
 */
@ContributesBinding(scope = AppScope::class)
class HomeLoansAnalyticsTrackerImpl @Inject constructor(
    private val analyticsContract: AnalyticsContract,
    private val authContract: ZgIlluminateAuthContract,
    @Named("AndroidId") private val deviceId: String,
) : HomeLoansAnalyticsTracker {

    /**
     * This is the only method here that sends through `trackScreen` rather than `trackEvent`. It
     * is also the only one using template ID_171, and it attaches no home-loans block, so no
     * hasLoan value is reported.
     */
    override fun trackPageView() {
        val envelope = buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_171,
            FinanceEventType.PAGE_VIEW,
            CommonEventTypeVersion.VERSION_1
        )

        val semantic = buildClickstreamSemantic(CommonSemanticEvent.VIEW_CONTENT)

        val trigger = buildClickstreamTriggerBlock(
            FinanceTriggerLocation.HOME_LOANS_TAB,
            CommonTriggerType.VIEW,
            CommonTriggerObject.NO_TRIGGER_OBJECT,
            FinanceTriggerSource.HOME_LOANS_TAB
        )

        buildClickstreamLane(
            envelope,
            trigger,
            semantic,
            getClickstreamUserInfo(),
        ).let(analyticsContract::trackScreen)
    }

    /**
     * Records a tap on Get Started in the upsell module. The home-loans block is passed by name
     * because it follows a defaulted position in `buildClickstreamLane`.
     */
    override fun trackGetStartedSelectedEvent(hasLoan: Boolean) {
        val envelope = buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_211,
            FinanceEventType.GET_STARTED_INTERACTION,
            CommonEventTypeVersion.VERSION_1
        )

        val semantic = buildClickstreamSemantic(FinanceSemanticEvent.GET_STARTED_ON_ZHL)

        val trigger = buildClickstreamTriggerBlock(
            FinanceTriggerLocation.HOME_LOANS_TAB,
            CommonTriggerType.INTERACTION,
            FinanceTriggerObject.HOME_LOANS_UPSELL_MODULE,
            FinanceTriggerSource.BUTTON_GET_STARTED
        )

        // `selectedResource` is left null here, so only `hasLoanInd` is set on the block.
        val loans = buildClickstreamIlluminateFinanceContextualBlock(hasLoan = hasLoan)

        buildClickstreamLane(
            envelope,
            trigger,
            semantic,
            getClickstreamUserInfo(),
            illuminateFinance = loans
        ).let(analyticsContract::trackEvent)
    }

    override fun trackSignInSelectedEvent(hasLoan: Boolean) {
        val envelope = buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_211,
            FinanceEventType.SIGN_IN_INTERACTION,
            CommonEventTypeVersion.VERSION_1
        )

        val semantic = buildClickstreamSemantic(FinanceSemanticEvent.ACCOUNT_LOG_IN)

        val trigger = buildClickstreamTriggerBlock(
            FinanceTriggerLocation.HOME_LOANS_TAB,
            CommonTriggerType.INTERACTION,
            FinanceTriggerObject.HOME_LOANS_SIGN_IN_MODULE,
            FinanceTriggerSource.BUTTON_SIGN_IN
        )

        val loans = buildClickstreamIlluminateFinanceContextualBlock(hasLoan = hasLoan)

        // The fifth positional argument fills `illuminateFinance`, the same slot the Get Started
        // method fills by name. `chatBot` keeps its null default.
        buildClickstreamLane(
            envelope,
            trigger,
            semantic,
            getClickstreamUserInfo(),
            loans
        ).let(analyticsContract::trackEvent)
    }

    override fun trackResourceSelectedEvent(hasLoan: Boolean, selectedResource: String) {
        val envelope = buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_211,
            FinanceEventType.RESOURCE_INTERACTION,
            CommonEventTypeVersion.VERSION_1
        )

        val semantic = buildClickstreamSemantic(FinanceSemanticEvent.HOME_LOANS_TAB_INTERACTION)

        val trigger = buildClickstreamTriggerBlock(
            FinanceTriggerLocation.HOME_LOANS_TAB,
            CommonTriggerType.INTERACTION,
            FinanceTriggerObject.HOME_LOANS_RESOURCE_MODULE,
            FinanceTriggerSource.BUTTON_RESOURCE
        )

        // Both fields are set here. For example, `selectedResource` "rates" with hasLoan true
        // gives a block with `selectedResourceTxt` "rates" and `hasLoanInd` true.
        val loans =
            buildClickstreamIlluminateFinanceContextualBlock(selectedResource, hasLoan = hasLoan)

        buildClickstreamLane(
            envelope,
            trigger,
            semantic,
            getClickstreamUserInfo(),
            loans
        ).let(analyticsContract::trackEvent)
    }

    override fun trackModuleImpressionEvent(hasLoan: Boolean, triggerSource: FinanceTriggerSource) {
        val envelope = buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_211,
            FinanceEventType.HOME_LOANS_IMPRESSION,
            CommonEventTypeVersion.VERSION_1
        )

        val semantic = buildClickstreamSemantic(CommonSemanticEvent.VIEW_CONTENT)

        // Unlike the click methods, this one takes its trigger source from the caller, so the
        // caller decides which source the impression reports. The trigger object is fixed at
        // NO_TRIGGER_OBJECT.
        val trigger = buildClickstreamTriggerBlock(
            FinanceTriggerLocation.HOME_LOANS_TAB,
            CommonTriggerType.IMPRESSION,
            CommonTriggerObject.NO_TRIGGER_OBJECT,
            triggerSource
        )

        val loans = buildClickstreamIlluminateFinanceContextualBlock(hasLoan = hasLoan)

        buildClickstreamLane(
            envelope,
            trigger,
            semantic,
            getClickstreamUserInfo(),
            loans
        ).let(analyticsContract::trackEvent)
    }

    /**
     * Builds the lane from predefined enum values through `toEnvelope`, `toTrigger` and
     * `toSemantics` instead of the builder helpers. No home-loans block is attached, so hasLoan is
     * absent from this event.
     */
    override fun trackNextStepsModulePrimaryCtaClickEvent() {
        buildClickstreamLane(
            HomeLoansEnvelopeAnalytics.CLICK_NEXT_STEPS_PRIMARY_CTA.toEnvelope(),
            HomeLoansTriggerAnalytics.CLICK_PRIMARY_CTA_TRIGGER.toTrigger(),
            FinanceSemanticEvent.HOME_LOANS_NEXT_STEPS_PRIMARY_CTA.toSemantics(),
            getClickstreamUserInfo()
        ).let(analyticsContract::trackEvent)
    }

    /**
     * Mirrors the primary CTA method, using the secondary-CTA envelope, trigger and semantic
     * values.
     */
    override fun trackNextStepsModuleSecondaryCtaClickEvent() {
        buildClickstreamLane(
            HomeLoansEnvelopeAnalytics.CLICK_NEXT_STEPS_SECONDARY_CTA.toEnvelope(),
            HomeLoansTriggerAnalytics.CLICK_SECONDARY_CTA_TRIGGER.toTrigger(),
            FinanceSemanticEvent.HOME_LOANS_NEXT_STEPS_SECONDARY_CTA.toSemantics(),
            getClickstreamUserInfo()
        ).let(analyticsContract::trackEvent)
    }


    /**
     * Builds the [IlluminateHomeLoans] block for analytics
     */
    private fun buildClickstreamIlluminateFinanceContextualBlock(
        selectedResource: String? = null,
        hasLoan: Boolean? = null
    ): IlluminateHomeLoans {
        // Each argument reaches the builder only when it is non-null. An omitted value is
        // therefore never passed to the builder, rather than being written as false or an empty
        // string.
        return IlluminateHomeLoans.Builder().apply {
            selectedResource?.let { selectedResourceTxt(it) }
            hasLoan?.let { hasLoanInd(it) }
        }.build()
    }

    /**
     * Only the optional parts need null checks. No caller in this class passes `chatBot`, so that
     * part is never added by this tracker.
     */
    private fun buildClickstreamLane(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        userInfo: UserInformation,
        illuminateFinance: IlluminateHomeLoans? = null,
        chatBot: ChatBot? = null
    ): Clickstream {
        // The envelope, trigger, semantic and user info are always set. The `illuminateHomeLoans`
        // part is added only when a block was supplied.
        return Clickstream.Builder().apply {
            envelope(envelope)
            clickstreamTrigger(trigger)
            semantic(semantic)
            userInformation(userInfo)
            illuminateFinance?.let {
                illuminateHomeLoans(it)
            }
            chatBot?.let {
                // The `this.` prefix is required because inside `apply` the name `chatBot`
                // resolves to the nullable parameter rather than to the builder method.
                this.chatBot(it)
            }
        }.build()
    }

    /**
     * Auth data is read on every call, so each event carries the zuid current at the time it is
     * tracked. The device id stays fixed for the lifetime of the instance.
     */
    private fun getClickstreamUserInfo(): UserInformation =
        buildClickstreamUserInfo(authContract.getAuthData().zuid, deviceId)
}
