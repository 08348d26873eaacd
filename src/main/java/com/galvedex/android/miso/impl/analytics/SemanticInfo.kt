/*
 * Provides the semantic blocks for the upsell view and CTA click events, both tagged with the miso
 * topic and given no topic list; each read builds a new block.
 */
package com.galvedex.android.miso.impl.analytics

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

internal object SemanticInfo {
    @JvmStatic
    val misoUpsellViewBlock: Semantic
        get() = getSemantic(semanticEventNm = "view_content", topicTagTxt = listOf("miso"), topicList = null)

    @JvmStatic
    val misoUpsellCtaClickBlock: Semantic
        get() = getSemantic(semanticEventNm = "miso_upsell_cta_click", topicTagTxt = listOf("miso"), topicList = null)
}
