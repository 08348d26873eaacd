/*
 * Holds the single envelope block of the community info module, for its view event. It passes no
 * arguments, so all four template and type fields take the constructor defaults.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the new-construction community info module's clickstream events.
 */
enum class CommunityInfoEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    COMMUNITY_INFO_VIEW,
    ;
}
