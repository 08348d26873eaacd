/*
 * Maps a GraphQL invite clickstream fragment into the analytics model. clickstream_trigger
 * supplies the trigger values, semantic the event name, and envelope the type, version and
 * template ID. Each string is wrapped in an anonymous object of its single-value interface, and
 * the contact request form's agent IDs become contextual data.
 */
package com.galvedex.android.invitation.impl.model

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.EventTypeVersion
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TemplateId
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.TriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment

/**
 * Every missing nested fragment or field becomes an empty string, so each trigger, semantic and
 * envelope value is never null. analyticsTag is always null and topicTags always empty.
 */
fun InviteClickStreamEventFragment.convert(): ZgIlluminateAnalyticsModel =
    ZgIlluminateAnalyticsModel(
        analyticsTag = null,
        triggerLocation = object : TriggerLocation {
            // This value is read once, when convert builds the object. A null clickstream_trigger
            // blanks this and the other three trigger values together.
            override val value = clickstream_trigger?.trigger_location_nm ?: ""
        },
        triggerObject = object : TriggerObject {
            override val value = clickstream_trigger?.trigger_object_nm ?: ""
        },
        triggerSource = object : TriggerSource {
            override val value = clickstream_trigger?.trigger_source_nm ?: ""
        },
        semanticEvent = object : SemanticEvent {
            override val value = semantic?.semantic_event_nm ?: ""
        },
        topicTags = emptyList(),
        triggerType = object : TriggerType {
            override val value = clickstream_trigger?.trigger_type_nm ?: ""
        },
        eventType = object : EventType {
            // An event with a trigger but no envelope keeps its trigger names and gets a blank
            // type, version and template.
            override val value = envelope?.event_type_id ?: ""
        },
        eventTypeVersion = object : EventTypeVersion {
            override val value = envelope?.event_template_version_id ?: ""
        },
        templateId = object : TemplateId {
            // The two contact request IDs below take no default, so they stay null when
            // contact_request_form is missing.
            override val value = envelope?.event_template_id ?: ""
        },
        contextualData = CyolContactRequestContextualData(
            agentZuid = contact_request_form?.agent_zuid,
            myAgentRelationshipId = contact_request_form?.my_agent_relationship_id
        )
    )
