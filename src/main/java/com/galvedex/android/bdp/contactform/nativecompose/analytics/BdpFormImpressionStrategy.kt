/*
 * Records one impression clickstream event when a FormImpression event arrives, passing it to the
 * analytics repository. Anvil contributes the strategy to the AppScope map of BdpAnalyticsStrategy
 * under the key FormImpression, and Dagger injects the repository. track narrows the incoming
 * event with a safe cast. It then fills a ClickStreamModel from fixed envelope and semantic
 * values, the event's trigger fields and the supplied building info.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import javax.inject.Inject
import dagger.multibindings.StringKey

/**
 * Impression strategy for Impression event for request a tour form on BDP.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("FormImpression")
class BdpFormImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    /**
     * Events of any other type leave the safe cast null, and track does nothing. The
     * FormImpression key and this cast must name the same event, or every call is a silent no-op.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        (analyticsEvent as? RentalContactFormClickstreamEvent.FormImpression)?.let {
            // The trigger type here is impression rather than interaction, and topicTagTxt is an
            // empty list, so no topic tags go out with this record. A null trigger location or
            // object becomes an empty string.
            analyticsRepository.track(
                clickStreamModel = ClickStreamModel(
                    envelopeBlock = EnvelopeBlock(
                        eventTemplateId = "191",
                        eventTemplateVersionId = "1",
                        eventTypeId = "6929",
                        eventTypeVersionId = "2"
                    ),
                    triggerBlock = TriggerBlock(
                        triggerType = "impression",
                        triggerLocation = it.triggerLocation.orEmpty(),
                        triggerSource = "tour_request_form",
                        triggerObject = it.triggerObject.orEmpty()
                    ),
                    semanticBlock = SemanticBlock(
                        semanticEventNm = "view_content",
                        topicTagTxt = emptyList()
                    ),
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        buildingInfoLite = buildingInfoLite
                    )
                )
            )
        }
    }
}
