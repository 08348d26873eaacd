package com.galvedex.android.analytics.log

/**
 * One clickstream event as the debug analytics log shows it: when it was logged, its envelope,
 * trigger and semantic fields, and the whole event as JSON.
 */
class ClickstreamLogEvent(
    val timeMillis: Long,
    date: String,
    eventTemplateId: String?,
    eventTemplateVersionId: String?,
    eventTypeId: String,
    eventTypeVersionId: String?,
    triggerLocationNm: String?,
    triggerTypeNm: String?,
    triggerObjectNm: String?,
    triggerSourceNm: String?,
    semanticEventNm: String?,
    topicTagTxt: List<String>?,
    clickstream: String,
) {
    /** The logging time, formatted for display. */
    val humanReadableTimestamp: String = date
    val envelopeTemplateId: String? = eventTemplateId
    val envelopeTemplateVersionId: String? = eventTemplateVersionId
    val envelopeEventTypeId: String = eventTypeId
    val envelopeEventTypeVersionId: String? = eventTypeVersionId
    val triggerLocation: String? = triggerLocationNm
    val triggerType: String? = triggerTypeNm
    val triggerObject: String? = triggerObjectNm
    val triggerSource: String? = triggerSourceNm
    val semanticEvent: String? = semanticEventNm
    val topicTags: List<String>? = topicTagTxt
    /** The whole event as JSON. */
    val jsonBlob: String = clickstream
}
