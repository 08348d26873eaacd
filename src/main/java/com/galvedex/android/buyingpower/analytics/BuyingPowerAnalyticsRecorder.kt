/*
 * Turns buying power analytics data into a single clickstream event and passes it to the injected
 * analytics interface. Calls come in through impression, which implements the ingress contract, or
 * through recordEvent directly. recordEvent has getClickstreamEvent fill a Clickstream.Builder
 * with the envelope, trigger, semantic, optional illuminate and buying power sections. It then
 * builds the event and tracks it. The only state the class holds is the analytics interface.
 */
package com.galvedex.android.buyingpower.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTrigger as buildClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope as buildEnvelope
import com.galvedex.android.analytics.blocks.getSemantic as buildSemantic
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.buyingpower.pub.analytics.ZHLAnalyticsType
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent
import com.galvedex.android.zganalytics.schema.v2.Buyingpower
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.IlluminateHomeLoans
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Anvil binds this recorder as the BuyingPowerAnalyticsIngress implementation in AppScope, so
 * anything that injects the ingress receives this class.
 */
@ContributesBinding(AppScope::class)
class BuyingPowerAnalyticsRecorder @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface
) : BuyingPowerAnalyticsIngress {

    /**
     * Only block is forwarded, and it defaults to buyingPower. A call with buyingPower = a sends
     * a, while a call with buyingPower = a and block = b sends b and ignores a.
     */
    fun recordEvent(
        // Required Info
        envelope: BuyingPowerEnvelopeInfo,
        trigger: BuyingPowerClickstreamTriggerInfo,
        semantic: BuyingPowerSemanticInfo,

        // Buying Power
        buyingPower: BuyingPowerInfo? = null,

        illuminateHomeLoans: IlluminateHomeLoans? = null,

        // The buying power block under the name the details screen gives it
        block: BuyingPowerInfo? = buyingPower
    ) {
        val clickstreamEvent = getClickstreamEvent(
            envelope = envelope,
            trigger = trigger,
            semantic = semantic,
            buyingPower = block,

            illuminateHomeLoans = illuminateHomeLoans
        )

        // The builder is built only here, after every section is set, so trackEvent receives a
        // complete Clickstream.
        analyticsInterface.trackEvent(clickstreamEvent.build())
    }

    private fun getClickstreamEvent(
        envelope: BuyingPowerEnvelopeInfo,
        trigger: BuyingPowerClickstreamTriggerInfo,
        semantic: BuyingPowerSemanticInfo,
        buyingPower: BuyingPowerInfo?,
        illuminateHomeLoans: IlluminateHomeLoans?
    ): Clickstream.Builder {
        // The builder always gets a buying power section, even when buyingPower is null. The
        // illuminate section is set only when one is given, and topicList is always passed as
        // null.
        return Clickstream.Builder()
            .envelope(
                getEnvelope(
                    eventTemplateId = envelope.eventTemplateId,
                    eventTemplateVersionId = envelope.eventTemplateVersionId,
                    eventTypeId = envelope.eventTypeId,
                    eventTypeVersionId = envelope.eventTypeVersionId
                )
            )
            .clickstreamTrigger(
                getClickstreamTrigger(
                    triggerSourceNm = trigger.triggerSourceNm,
                    triggerTypeNm = trigger.triggerTypeNm,
                    triggerLocationNm = trigger.triggerLocationNm,
                    triggerObjectNm = trigger.triggerObjectNm
                )
            )
            .semantic(
                getSemantic(
                    semanticEventNm = semantic.semanticEventNm,
                    topicTagTxt = semantic.topicTagTxt,
                    topicList = null
                )
            )
            .apply {
                // apply returns the same builder so the chain can go on, and the let skips the
                // setter when illuminateHomeLoans is null.
                illuminateHomeLoans?.let { illuminate ->
                    illuminateHomeLoans(illuminate)
                }
            }
            .buyingpower(getBuyingPower(buyingPower))
    }

    /**
     * Each field is copied one by one from the info to the schema builder, with Text names mapped
     * to Txt or Nm setters. A null info still yields a Buyingpower block, with every field null.
     */
    private fun getBuyingPower(buyingPowerInfo: BuyingPowerInfo?): Buyingpower {
        return Buyingpower.Builder()
            .configInd(buyingPowerInfo?.configInd)
            .moduleStateTxt(buyingPowerInfo?.moduleStateText)
            .buttonTxt(buyingPowerInfo?.buttonText)
            .buttonDestinationTxt(buyingPowerInfo?.buttonDestinationText)
            .buttonHelperTxt(buyingPowerInfo?.buttonHelperText)
            .isErrorInd(buyingPowerInfo?.isErrorInd)
            .fieldWithErrorTxt(buyingPowerInfo?.fieldWithErrorText)
            .errorTxt(buyingPowerInfo?.errorText)
            .locationInputTypeTxt(buyingPowerInfo?.locationInputTypeText)
            .inputEnteredInd(buyingPowerInfo?.inputEnteredInd)
            .inputFieldNm(buyingPowerInfo?.inputFieldName)
            .inputFieldTxt(buyingPowerInfo?.inputFieldText)
            .tooltipNmTxt(buyingPowerInfo?.tooltipNameText)
            .errorNmTxt(buyingPowerInfo?.errorNameText)
            .buttonNmTxt(buyingPowerInfo?.buttonNameText)
            .isZhlRateInd(buyingPowerInfo?.isZhlRateInd)
            .ingressSourceTxt(buyingPowerInfo?.ingressSourceText)
            .propertyLabelTxt(buyingPowerInfo?.propertyLabelText)
            .build()
    }

    /**
     * Only the four trigger names are supplied, and the last three arguments of the block helper
     * are always null.
     */
    private fun getClickstreamTrigger(
        triggerSourceNm: String,
        triggerTypeNm: String,
        triggerLocationNm: String,
        triggerObjectNm: String
    ): ClickstreamTrigger {
        return buildClickstreamTrigger(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            null,
            null,
            null
        )
    }

    /**
     * The four envelope ids are passed through to the block helper in the same order.
     */
    private fun getEnvelope(
        eventTemplateId: String,
        eventTemplateVersionId: String,
        eventTypeId: String,
        eventTypeVersionId: String
    ): Envelope {
        return buildEnvelope(
            eventTemplateId,
            eventTemplateVersionId,
            eventTypeId,
            eventTypeVersionId
        )
    }

    /**
     * This method is public, unlike the other helpers, and returns whatever the semantic helper
     * gives back, which may be null.
     */
    fun getSemantic(semanticEventNm: String, topicTagTxt: List<String>, topicList: List<String>?): Semantic? {
        return buildSemantic(
            semanticEventNm, topicTagTxt, topicList
        )
    }

    /**
     * Only BuyabilityAnalyticsEvent.Impression is handled. Any other ZHLAnalyticsType falls
     * through the when and records nothing.
     */
    override fun impression(zhlAnalyticsType: ZHLAnalyticsType) {
        when (zhlAnalyticsType) {
            is BuyabilityAnalyticsEvent.Impression -> {
                // The impression's block goes in as buyingPower and becomes the default for block.
                // No illuminate section is sent for impressions.
                recordEvent(
                    envelope = zhlAnalyticsType.envelopeInfo,
                    trigger = zhlAnalyticsType.triggerInfo,
                    semantic = zhlAnalyticsType.semanticInfo,
                    buyingPower = zhlAnalyticsType.block
                )
            }
        }
    }
}
