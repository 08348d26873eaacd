package com.galvedex.android.zhl.mortgage.analytics

/**
 * A clickstream event as the quick-app's UI schema describes it ("ui:clickstream"): the event
 * template and version, the semantic name and where and how it was triggered.
 */
data class ZhlClickstreamEvent(
    val eventTemplateId: String,
    val eventTemplateVersion: String,
    val eventVersion: String,
    val id: String,
    val semanticEventName: String,
    val triggerLocation: String,
    val triggerObject: String,
    val triggerSource: String,
    val triggerType: String,
)
