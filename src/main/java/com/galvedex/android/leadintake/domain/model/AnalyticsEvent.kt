package com.galvedex.android.leadintake.domain.model

/**
 * A form analytics event as the server describes it: the event id and version to send (the
 * tracker falls back to its own name and version 1 when they are missing), its type (scroll,
 * interaction, view or impression) and its payload; buttonId names the widget that fired it.
 */
data class AnalyticsEvent(
    val eventId: String? = null,
    val buttonId: String? = null,
    val eventType: String? = null,
    val versionId: Int? = null,
    val payload: Map<String, Any?>? = null,
)
