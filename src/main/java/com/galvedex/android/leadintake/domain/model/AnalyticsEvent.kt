package com.galvedex.android.leadintake.domain.model

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * A form analytics event as the server describes it: the event id and version to send (the
 * tracker falls back to its own name and version 1 when they are missing), its type (scroll,
 * interaction, view or impression) and its payload; buttonId names the widget that fired it;
 * clickstream, when the server sends one, goes to the clickstream pipeline as it is.
 */
data class AnalyticsEvent(
    val eventId: String? = null,
    val buttonId: String? = null,
    val eventType: String? = null,
    val versionId: Int? = null,
    val payload: Map<String, Any?>? = null,
    val clickstream: Clickstream? = null,
)
