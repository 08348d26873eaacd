/*
 * Each constant is the envelope block of one call-to-action event. No entry passes arguments, so
 * every field comes from the constructor's defaults.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the showcase call-to-action buttons' clickstream events.
 */
enum class ShowcaseCtaEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    SHOWCASE_CONTACT_AGENT,
    SHOWCASE_REQUEST_TOUR,
    /**
     * The semicolon closes the entry list.
     */
    ;
}
