/*
 * Holds, for each dashboard semantic event, an event name and topic tags, and builds the schema's
 * Semantic block from them in toSemantic.
 */
package com.galvedex.android.finance.prequalification.impl.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the pre-approval dashboard clickstream events.
 */
enum class DPAClickStreamSemanticInfo(
    val semanticEventNm: String = "",
    val topicTagTxt: List<String> = emptyList(),
) {
    /**
     * Every constant takes the defaults: the default name and an empty tag list.
     */
    PRE_APPROVAL_DASHBOARD_ENTER_SECTION,
    PRE_APPROVAL_DASHBOARD_FAQ_VIEW,
    PRE_APPROVAL_DASHBOARD_VIEW,
    ZHL_CALL,
    ZHL_CONTACT,
    ZHL_EMAIL,
    ZHL_LO_CONTACT,
    ;

    fun toSemantic(): Semantic = Semantic.Builder()
        .semanticEventNm(semanticEventNm)
        .topicTagTxt(topicTagTxt)
        .build()
}
