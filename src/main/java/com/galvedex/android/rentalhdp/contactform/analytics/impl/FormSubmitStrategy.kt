/*
 * Turns a rental contact-form submission into one clickstream record and passes it to the
 * analytics repository. It is one strategy among those that receive HDP analytics events. It acts
 * only on FormSubmitted events. The record joins fixed envelope identifiers, a fixed trigger
 * reason and name, and a fixed semantic activity with the event's trigger location, trigger
 * object, submit id and title. It also carries the property information supplied by the caller.
 */
package com.galvedex.android.rentalhdp.contactform.analytics.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContactRequestFormLite
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.strategy.HdpAnalyticsStrategy
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import javax.inject.Inject

/**
 * Contributed as a multibinding, so it is added to the set of HDP analytics strategies and does
 * not replace the others.
 */
@ContributesMultibinding(AppScope::class)
class FormSubmitStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : HdpAnalyticsStrategy {

    /**
     * The safe cast yields null for any event other than FormSubmitted, so this method does
     * nothing for those events. This lets every strategy receive the same event without checking
     * its type first. Semantic targets are always empty.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?
    ) {
        (analyticsEvent as? RentalContactFormClickstreamEvent.FormSubmitted)?.let { rentalContactFormAnalyticsEvent ->

            // track event in clickstream
            analyticsRepository.track(
                ClickStreamModel(
                    envelopeBlock = EnvelopeBlock(
                        eventTemplateId = "191",
                        eventTemplateVersionId = "1",
                        eventTypeId = "6919",
                        eventTypeVersionId = "2"
                    ),
                    triggerBlock = TriggerBlock(
                        triggerType = "interaction",
                        triggerLocation = rentalContactFormAnalyticsEvent.triggerLocation.orEmpty(),
                        triggerSource = "button_to_complete_tour_request_form",
                        triggerObject = rentalContactFormAnalyticsEvent.triggerObject.orEmpty()
                    ),
                    semanticBlock = SemanticBlock(
                        semanticEventNm = "request_contact_complete",
                        topicTagTxt = emptyList()
                    ),
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        propertyInformationLite = propertyInformationLite,
                        contactRequestFormLite = ContactRequestFormLite(
                            rentalSubmitId = rentalContactFormAnalyticsEvent.rentalSubmitId,
                            titleTxt = rentalContactFormAnalyticsEvent.titleTxt
                        )
                    )
                )
            )
        }
    }
}
