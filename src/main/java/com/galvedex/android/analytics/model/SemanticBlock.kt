/*
 * The meaning of a clickstream event: its semantic event name and topic tags.
 */
package com.galvedex.android.analytics.model

data class SemanticBlock(
    val semanticEventNm: String,
    val topicTagTxt: List<String>
)
