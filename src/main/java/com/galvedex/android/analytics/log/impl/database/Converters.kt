/*
 * Turns a Clickstream model or its JSON form into a ClickstreamLogEvent for display, stamping each
 * with the current time and a formatted date string. fromClickstream reads the fields straight
 * from the typed model and serializes the whole model with Moshi. fromJson reads the same fields
 * by snake_case keys and keeps the raw JSON text. Both return null for null input.
 */
package com.galvedex.android.analytics.log.impl.database

import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import com.galvedex.android.analytics.log.ClickstreamLogEvent
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class Converters @Inject constructor(
    private val moshi: Moshi
) {
    /**
     * Month/day/year with 24-hour time, formatted with the default locale and the default time
     * zone.
     */
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())

    internal fun fromClickstream(clickstream: Clickstream?): ClickstreamLogEvent? {
        // Null input gives null, which the repository treats as nothing to record.
        clickstream ?: return null
        // Both timeMillis and date come from this single reading, so within one event they always
        // agree.
        val currentTimeMillis = TimeProvider.currentTimeMillisTransient()
        // The full model is serialized to a JSON string and stored in the event's clickstream
        // field.
        val clickstreamJson = moshi.adapter<Clickstream>(Clickstream::class.java).toJson(clickstream)

        val eventTemplateId = clickstream.envelope.eventTemplateId
        val eventTemplateVersionId = clickstream.envelope.eventTemplateVersionId
        val eventTypeId = clickstream.envelope.eventTypeId
        val eventTypeVersionId = clickstream.envelope.eventTypeVersionId

        val triggerLocationNm = clickstream.clickstreamTrigger.triggerLocationNm
        val triggerTypeNm = clickstream.clickstreamTrigger.triggerTypeNm
        val triggerObjectNm = clickstream.clickstreamTrigger.triggerObjectNm
        val triggerSourceNm = clickstream.clickstreamTrigger.triggerSourceNm

        val semanticEventNm = clickstream.semantic.semanticEventNm
        val topicTagTxt = clickstream.semantic.topicTagTxt

        return ClickstreamLogEvent(
            timeMillis = currentTimeMillis,
            date = dateFormatter.format(Date(currentTimeMillis)),
            eventTemplateId = eventTemplateId,
            eventTemplateVersionId = eventTemplateVersionId,
            eventTypeId = eventTypeId,
            eventTypeVersionId = eventTypeVersionId,
            triggerLocationNm = triggerLocationNm,
            triggerTypeNm = triggerTypeNm,
            triggerObjectNm = triggerObjectNm,
            triggerSourceNm = triggerSourceNm,
            semanticEventNm = semanticEventNm,
            topicTagTxt = topicTagTxt,
            clickstream = clickstreamJson
        )
    }

    internal fun fromJson(jsonObject: JsonObject?): ClickstreamLogEvent? {
        jsonObject ?: return null
        val currentTimeMillis = TimeProvider.currentTimeMillisTransient()

        // envelope and semantic are required: for a missing key get returns null and the
        // asJsonObject call throws.
        val envelope = jsonObject.get("envelope").asJsonObject
        // clickstream_trigger is optional; when it is absent, or one of its keys is missing, that
        // trigger field becomes an empty string.
        val triggers = jsonObject.get("clickstream_trigger")?.asJsonObject
        val semantics = jsonObject.get("semantic").asJsonObject

        // The four envelope ids must all be present, since asString on a missing key throws.
        val eventTemplateId = envelope.get("event_template_id").asString
        val eventTemplateVersionId = envelope.get("event_template_version_id").asString
        val eventTypeId = envelope.get("event_type_id").asString
        val eventTypeVersionId = envelope.get("event_type_version_id").asString

        val triggerLocationNm = triggers?.get("trigger_location_nm")?.asString ?: ""
        val triggerTypeNm = triggers?.get("trigger_type_nm")?.asString ?: ""
        val triggerObjectNm = triggers?.get("trigger_object_nm")?.asString ?: ""
        val triggerSourceNm = triggers?.get("trigger_source_nm")?.asString ?: ""

        val semanticEventNm = semantics.get("semantic_event_nm").asString
        // An absent topic_tag_txt yields an empty list; otherwise each array element is read as a
        // string.
        val semanticTopics = semantics.get("topic_tag_txt")?.asJsonArray?.map { it.asString }
        val topicTagTxt = semanticTopics ?: emptyList()

        // Stores the incoming JSON text as given, rather than re-serializing a model.
        return ClickstreamLogEvent(
            timeMillis = currentTimeMillis,
            date = dateFormatter.format(Date(currentTimeMillis)),
            eventTemplateId = eventTemplateId,
            eventTemplateVersionId = eventTemplateVersionId,
            eventTypeId = eventTypeId,
            eventTypeVersionId = eventTypeVersionId,
            triggerLocationNm = triggerLocationNm,
            triggerTypeNm = triggerTypeNm,
            triggerObjectNm = triggerObjectNm,
            triggerSourceNm = triggerSourceNm,
            semanticEventNm = semanticEventNm,
            topicTagTxt = topicTagTxt,
            clickstream = jsonObject.toString()
        )
    }
}
