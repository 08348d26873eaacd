/*
 * The ids that name a clickstream event: its template and type, each with a version.
 */
package com.galvedex.android.analytics.model

data class EnvelopeBlock(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
)
