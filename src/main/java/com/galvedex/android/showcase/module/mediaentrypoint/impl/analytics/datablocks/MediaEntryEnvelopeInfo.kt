/*
 * Lists the media entry point's clickstream events as envelope blocks. None of the three entries
 * passes arguments, so each takes the constructor defaults for all four envelope fields.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the media entry point's clickstream events.
 */
enum class MediaEntryEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
    SHOWCASE_HDP_VSX_ENTRY_TILE_CLICKED,
    ;
}
