package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the showcase call-to-action buttons' clickstream events.
 */
enum class ShowcaseCtaSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    REQUEST_CONTACT_START_CONTACT,
    REQUEST_CONTACT_START_TOUR,
    ;
}
