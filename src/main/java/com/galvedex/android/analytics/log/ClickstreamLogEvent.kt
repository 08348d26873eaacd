package com.galvedex.android.analytics.log

/**
 * One clickstream event as the debug analytics log shows it: when it was logged, its envelope,
 * trigger and semantic fields (empty when the event has none), and the whole event as JSON.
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
    val envelopeTemplateId: String = eventTemplateId.orEmpty()
    val envelopeTemplateVersionId: String = eventTemplateVersionId.orEmpty()
    val envelopeEventTypeId: String = eventTypeId
    val envelopeEventTypeVersionId: String = eventTypeVersionId.orEmpty()
    val triggerLocation: String = triggerLocationNm.orEmpty()
    val triggerType: String = triggerTypeNm.orEmpty()
    val triggerObject: String = triggerObjectNm.orEmpty()
    val triggerSource: String = triggerSourceNm.orEmpty()
    val semanticEvent: String = semanticEventNm.orEmpty()
    val topicTags: List<String> = topicTagTxt.orEmpty()
    /** The whole event as JSON. */
    val jsonBlob: String = clickstream
}
