/*
 * Sends one impression clickstream record when a FullScreenApplyFormImpression event reaches the
 * strategy. Anvil contributes it to the AppScope map of BdpAnalyticsStrategy under the key
 * FullScreenApplyFormImpression, and Dagger supplies the analytics repository. track safe-casts
 * the incoming event, and only a matching event leads to a single repository call. That call
 * carries a ClickStreamModel built from fixed envelope, trigger and semantic values, the event's
 * trigger fields and the supplied building info.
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
 * Impression strategy for Impression event for Apply a rental form on BDP.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("FullScreenApplyFormImpression")
class BdpFullScreenApplyFormImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    /**
     * Any other event type leaves the cast null, so the let block never runs and nothing is
     * recorded. Keep the map key and this cast type naming the same event.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        (analyticsEvent as? RentalContactFormClickstreamEvent.FullScreenApplyFormImpression)?.let {
            // The event shares template and semantic values with the form impression strategy but
            // uses its own type id and trigger source. A null trigger location or object is sent
            // as an empty string, and topicTagTxt stays an empty list.
            analyticsRepository.track(
                clickStreamModel = ClickStreamModel(
                    envelopeBlock = EnvelopeBlock(
                        eventTemplateId = "191",
                        eventTemplateVersionId = "1",
                        eventTypeId = "6927",
                        eventTypeVersionId = "2"
                    ),
                    triggerBlock = TriggerBlock(
                        triggerType = "impression",
                        triggerLocation = it.triggerLocation.orEmpty(),
                        triggerSource = "request_to_apply_form",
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
