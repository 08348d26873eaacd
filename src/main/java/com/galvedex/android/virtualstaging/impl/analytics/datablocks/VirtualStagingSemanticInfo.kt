/*
 * Holds a semantic event name and topic tags as the virtual staging ShowcaseSemanticInfo.
 */
package com.galvedex.android.virtualstaging.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal data class VirtualStagingSemanticInfo(
    override val semanticEventNm: String,

    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo
