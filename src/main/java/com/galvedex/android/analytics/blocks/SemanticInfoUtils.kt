/*
 * Builds a Semantic from an event name and one of two topic-tag lists.
 */
package com.galvedex.android.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.Semantic

fun getSemantic(semanticEventNm: String, topicTagTxt: List<String>, topicList: List<String>?): Semantic {
    return Semantic.Builder()
        .apply {
            this.semanticEventNm(semanticEventNm)
            // A null or empty topicList falls back to topicTagTxt.
            if (topicList?.isNotEmpty() == true) {
                this.topicTagTxt(topicList)
            } else {
                this.topicTagTxt(topicTagTxt)
            }
        }.build()
}
