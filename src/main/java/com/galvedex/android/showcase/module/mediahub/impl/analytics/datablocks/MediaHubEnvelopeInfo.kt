/*
 * Holds the media hub's single envelope block for tile clicks. It passes no arguments, so its
 * template and type IDs and versions come from the constructor defaults.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the media hub's clickstream events.
 */
enum class MediaHubEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
    ;
}
