package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the shopping clickstream events. The block is sent with the name left out and the caller's topic tags.
 */
enum class SemanticInfo(private val semanticEventNm: String? = null) {
    CLICK_CANCEL_DRAWING,
    CLICK_CUSTOM_REGION_APPLY,
    CLICK_CUSTOM_REGION_START,
    CLICK_MAP_DOT,
    CLICK_RECENTER_SEARCH_BUTTON,
    CLICK_SEARCH_HERE_BUTTON,
    SWIPE_PHOTO_CAROUSEL,
    SWIPE_PROPERTY_CARD;

    /**
     * Builds the block with the caller's topic tags, which may be null.
     */
    @JvmOverloads
    fun getBlock(topicList: List<String>? = null): Semantic =
        Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .topicTagTxt(topicList)
            .build()
}
