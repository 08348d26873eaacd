package com.galvedex.android.buyingpower.pub.analytics.datablocks

/**
 * Semantic blocks of the buying power clickstream events, read field by field by
 * BuyingPowerAnalyticsRecorder.
 */
enum class BuyingPowerSemanticInfo(
    val semanticEventNm: String = "",
    val topicTagTxt: List<String> = emptyList()
) {
    BP_DETAILS_VIEW_CONTENT,
    BP_INPUT_COLLECTION_VIEW_CONTENT,
    BP_INTERACTION,
    BP_NONUSER_INTERACTION,
    BP_VIEW_CONTENT
}
