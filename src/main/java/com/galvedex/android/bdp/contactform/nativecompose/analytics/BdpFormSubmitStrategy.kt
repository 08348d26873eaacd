/*
 * Builds and sends the clickstream record for a submitted inline form through the analytics
 * repository. Anvil contributes the strategy to the AppScope map of BdpAnalyticsStrategy under the
 * key InlineFormSubmitted, and Dagger injects the repository. track safe-casts the incoming event
 * and acts only on an InlineFormSubmitted event. For that event it combines fixed envelope,
 * trigger and semantic values with the event's trigger fields, its submit id and title, and the
 * caller's building info. Unlike the other strategies here, its contextual blocks carry a
 * ContactRequestFormLite alongside the building info.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContactRequestFormLite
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
 * Interaction strategy for Form Submit event for request a tour form on BDP.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("InlineFormSubmitted")
class BdpFormSubmitStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    /**
     * A non-matching event type makes the cast yield null, so nothing is tracked and no error is
     * raised. The InlineFormSubmitted key and this cast type must stay in step.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        (analyticsEvent as? RentalContactFormClickstreamEvent.InlineFormSubmitted)?.let {
            // The trigger fields are guarded with orEmpty, so a null location or object becomes
            // "". rentalSubmitId and titleTxt get no such guard and go into ContactRequestFormLite
            // exactly as the event holds them. The semantic event is request_contact_complete,
            // with no topic tags.
            analyticsRepository.track(
                clickStreamModel = ClickStreamModel(
                    envelopeBlock = EnvelopeBlock(
                        eventTemplateId = "191",
                        eventTemplateVersionId = "1",
                        eventTypeId = "6919",
                        eventTypeVersionId = "2"
                    ),
                    triggerBlock = TriggerBlock(
                        triggerType = "interaction",
                        triggerLocation = it.triggerLocation.orEmpty(),
                        triggerSource = "button_to_complete_tour_request_form",
                        triggerObject = it.triggerObject.orEmpty()
                    ),
                    semanticBlock = SemanticBlock(
                        semanticEventNm = "request_contact_complete",
                        topicTagTxt = emptyList()
                    ),
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        buildingInfoLite = buildingInfoLite,
                        contactRequestFormLite = ContactRequestFormLite(
                            rentalSubmitId = it.rentalSubmitId,
                            titleTxt = it.titleTxt
                        )
                    )
                )
            )
        }
    }
}
