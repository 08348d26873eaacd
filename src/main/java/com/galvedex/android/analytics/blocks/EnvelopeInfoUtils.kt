/*
 * Builds the envelope block of a clickstream event from its template id, event-type id and the
 * version ids of both.
 */
package com.galvedex.android.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.Envelope

fun getEnvelope(
    eventTemplateId: String,
    eventTemplateVersionId: String,
    eventTypeId: String,
    eventTypeVersionId: String
): Envelope {
    // Each argument sets the builder field of the same name. None is checked before build.
    return Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()
}
