package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * The semantic event name and topic tags of a showcase event, read by the showcase analytics
 * recorder.
 */
interface ShowcaseSemanticInfo {
    val semanticEventNm: String
    val topicTagTxt: List<String>
}
