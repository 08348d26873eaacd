package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * The clickstream envelope ids of a showcase event, read by the showcase analytics recorder.
 */
interface ShowcaseEnvelopeInfo {
    val eventTemplateId: String
    val eventTemplateVersionId: String
    val eventTypeId: String
    val eventTypeVersionId: String
}
