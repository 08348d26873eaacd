/*
 * Implements the questionnaire analytics contract through two outputs: clickstream events, built
 * with the schema builders and handed to the analytics interface, and telemetry events, throwables
 * and a high-value flow, sent through the telemetry object. Each clickstream method assembles an
 * envelope, a trigger and a semantic block. The page, button and tooltip methods also add the
 * questionnaire and seller-journey blocks, and they drop the event with a logged warning when the
 * entry source is null. Telemetry events carry the event data's map as custom data. The class
 * holds no state beyond its injected collaborators and a constant tag list, so its methods can be
 * called in any order.
 */
package com.galvedex.android.miso.questionnaire.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.TooltipPhoneNumberAnalyticsData
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.util.Logger
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.MisoQuestionnaire
import com.galvedex.android.zganalytics.schema.v2.SellerUserJourneyInfo
import javax.inject.Inject

/**
 * Anvil binds this class as the QuestionnaireAnalytics implementation in the app scope, so callers
 * receive it through the interface.
 */
@ContributesBinding(AppScope::class)
class QuestionnaireAnalyticsImpl @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
    private val logger: Logger,
) : QuestionnaireAnalytics {
    /**
     * Fires off the Zillow Analytics event with the provided data blocks
     */
    override fun trackPageView(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageTypeTriggerName: String,
        eventTypeVersionId: String
    ) {
        // The questionnaire block needs the entry source, so a null tParam drops the whole event
        // rather than sending it without one.
        if (tParam == null) {
            logger.warn("Null app surface ID in Questionnaire Clickstream builder")
            // Returning here only logs a warning; the caller gets no exception and cannot tell
            // that nothing was sent.
            return
        }

        // The envelope and trigger differ between a page view and a button interaction, while the
        // questionnaire and seller-journey blocks are built the same way in both.
        Clickstream.Builder()
            .envelope(QuestionnaireEnvelopeInfo.PAGE_VIEW.getBlock(eventTypeVersionId))
            .clickstreamTrigger(QuestionnaireTriggerInfo.getPageViewBlock(pageTypeTriggerName))
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock(SEMANTIC_TOPIC_TAGS))
            .misoQuestionnaire(
                MisoQuestionnaire.Builder()
                    .entrySourceTxt(tParam)
                    .zpid(zpid)
                    .build()
            ).sellerUserJourneyInfo(
                SellerUserJourneyInfo.Builder()
                    .assignedProductSuite(productSuite)
                    .buyboxType(buyboxType)
                    .build()
            )
            .build()
            .apply {
                // apply hands the finished event to the analytics interface; the built event
                // itself is not returned.
                analyticsInterface.trackEvent(this)
            }
    }

    /**
     * Fires off the Zillow Analytics event with the provided data blocks
     */
    override fun trackButtonInteraction(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageTypeTriggerName: String,
        eventTypeVersionId: String,
        buttonTriggerSource: String,
    ) {
        if (tParam == null) {
            logger.warn("Null tParam ID in Questionnaire Clickstream builder")
            return
        }

        // The semantic block here is built from a fixed interaction name and an empty list instead
        // of the view-content block used for page views.
        Clickstream.Builder()
            .envelope(QuestionnaireEnvelopeInfo.QX_INTERACTION.getBlock(eventTypeVersionId))
            .clickstreamTrigger(
                QuestionnaireTriggerInfo.getInteractionBlock(
                    pageTypeTriggerName,
                    buttonTriggerSource
                )
            )
            .semantic(
                getSemantic(
                    "miso_questionnaire_interaction",
                    emptyList(),
                    SEMANTIC_TOPIC_TAGS
                )
            )
            .misoQuestionnaire(
                MisoQuestionnaire.Builder()
                    .entrySourceTxt(tParam)
                    .zpid(zpid)
                    .build()
            ).sellerUserJourneyInfo(
                SellerUserJourneyInfo.Builder()
                    .assignedProductSuite(productSuite)
                    .buyboxType(buyboxType)
                    .build()
            )
            .build()
            .apply {
                analyticsInterface.trackEvent(this)
            }
    }

    /**
     * Still called from monitorPageDisplay, so each page display emits this legacy event alongside
     * the newer one.
     */
    @Deprecated("use monitorQuestionnaireEvent instead")
    private fun legacyMonitorPageDisplay(pageType: String?) {
        // A null pageType leaves an empty suffix, so the event name ends with the trailing dot,
        // e.g. "MisoNativeQuestionnaire.PageDisplay.".
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "MisoNativeQuestionnaire.PageDisplay.${pageType ?:""}"
            )
        )
    }

    override fun monitorPageDisplay(eventData: QuestionnaireAnalyticEventData) {
        // The legacy event is logged first and carries no custom data; the following call sends
        // the event data map under a fixed name.
        legacyMonitorPageDisplay(eventData.pageType)
        monitorQuestionnaireEvent("MisoNativeQuestionnaire.Display", eventData)
    }

    override fun monitorLoadTime(eventData: QuestionnaireAnalyticEventData) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "MisoNativeQuestionnaire.LoadTime",
                customData = eventData.toDatadogEventDataMap()
            )
        )
    }

    /**
     * Shared by monitorPageDisplay and any caller with its own event name.
     */
    override fun monitorQuestionnaireEvent(eventName: String?, eventData: QuestionnaireAnalyticEventData) {
        // Null, empty or whitespace-only names such as "  " are dropped silently, with no warning
        // logged.
        if (!eventName.isNullOrBlank()) {
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = eventName,
                    customData = eventData.toDatadogEventDataMap()
                )
            )
        }
    }

    /**
     * Unlike trackPageView, pageName goes into the envelope where the other methods pass
     * eventTypeVersionId. No questionnaire block is built, so no tParam check is needed.
     */
    override fun trackAbadView(pageName: String) {
        Clickstream.Builder()
            .envelope(QuestionnaireEnvelopeInfo.PAGE_VIEW.getBlock(pageName))
            .clickstreamTrigger(QuestionnaireTriggerInfo.getAbadViewBlock())
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock(SEMANTIC_TOPIC_TAGS))
            .build()
            .apply {
                analyticsInterface.trackEvent(this)
            }
    }

    /**
     * Mirrors trackAbadView, but with the interaction envelope and trigger plus the named
     * interaction semantic block.
     */
    override fun trackAbadInteraction(pageName: String) {
        Clickstream.Builder()
            .envelope(QuestionnaireEnvelopeInfo.QX_INTERACTION.getBlock(pageName))
            .clickstreamTrigger(QuestionnaireTriggerInfo.getAbadInteractionBlock())
            .semantic(
                getSemantic(
                    "miso_questionnaire_interaction",
                    emptyList(),
                    SEMANTIC_TOPIC_TAGS
                )
            )
            .build()
            .apply {
                analyticsInterface.trackEvent(this)
            }
    }

    /**
     * The schema has no field for the phone number type, so it is not sent.
     */
    override fun trackTooltipPhoneNumberClicked(data: TooltipPhoneNumberAnalyticsData) {
        // Same rule as the other interactions: a null tParam drops the event and only logs a
        // warning.
        if (data.tParam == null) {
            logger.warn("Null tParam ID in Questionnaire Clickstream builder")
            return
        }

        // The envelope gets null for its version argument because the tooltip data carries none.
        Clickstream.Builder()
            .envelope(QuestionnaireEnvelopeInfo.QX_INTERACTION.getBlock(null))
            .clickstreamTrigger(QuestionnaireTriggerInfo.getTooltipPhoneNumberBlock())
            .semantic(
                getSemantic(
                    "miso_questionnaire_interaction",
                    emptyList(),
                    SEMANTIC_TOPIC_TAGS
                )
            )
            .misoQuestionnaire(
                MisoQuestionnaire.Builder()
                    .entrySourceTxt(data.tParam)
                    .zpid(data.zpid)
                    .build()
            ).sellerUserJourneyInfo(
                SellerUserJourneyInfo.Builder()
                    .assignedProductSuite(data.productSuite)
                    .buyboxType(data.buyBoxType)
                    .build()
            )
            .build()
            .apply {
                analyticsInterface.trackEvent(this)
            }
    }

    /**
     * Logs the failure with the questionnaire's runtime and tParam, under the keys the event data
     * uses for them. An error data without a failure logs nothing.
     */
    override fun monitorQuestionnaireErrors(errorData: QuestionnaireAnalyticErrorData) {
        // When both fields are set, error is logged and exception is ignored.
        val throwable = errorData.error ?: errorData.exception ?: return
        // The customData values come straight from errorData, so a null latency or tParam is
        // passed on as null.
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = throwable,
                customData = mapOf(
                    "SellerUpsellLoadTime" to errorData.latency,
                    "SellerUpsellLocation" to errorData.tParam
                )
            )
        )
    }

    override fun enterDatadogHighValueFlow() {
        // Marks a high-value flow with a fixed reason string and a custom owner; the call carries
        // no questionnaire data.
        telemetry.enterHighValueFlow(
            HighValueFlowData(
                reason = "MisoNativeQuestionnaire",
                owner = ZodiacTeams.Custom("miso")
            )
        )
    }

    companion object {
        /**
         * Every semantic block this class sends uses these same topic tags.
         */
        private val SEMANTIC_TOPIC_TAGS = listOf("miso")
    }
}
