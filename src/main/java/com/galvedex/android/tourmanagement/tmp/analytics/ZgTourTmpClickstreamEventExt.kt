package com.galvedex.android.tourmanagement.tmp.analytics

import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

/**
 * The clickstream lane of an event the tour page's server data describes: its envelope, trigger
 * and semantic as sent, with the given contact request form.
 */
internal fun ZgTourTmpClickstreamEvent.asClickstreamLane(contactRequestForm: ContactRequestForm?): Clickstream =
    buildClickstreamLane(
        envelope = buildClickstreamEnvelopeBlock(
            eventTemplateId = envelope.eventTemplateId,
            eventTemplateVersionId = envelope.eventTemplateVersionId,
            eventTypeId = envelope.eventTypeId,
            eventTypeVersionId = envelope.eventTypeVersionId
        ),
        trigger = buildClickstreamTriggerBlock(
            triggerLocation = clickstreamTrigger.triggerLocation,
            triggerType = clickstreamTrigger.triggerType,
            triggerObject = clickstreamTrigger.triggerObject,
            triggerSource = clickstreamTrigger.triggerSource
        ),
        semantic = buildClickstreamSemantic(
            semanticEvent = semantic.semanticEvent,
            topicTags = semantic.topicTags
        ),
        contactRequestForm = contactRequestForm
    )
