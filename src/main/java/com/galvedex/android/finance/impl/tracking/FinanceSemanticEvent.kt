package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.buildClickstreamSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * What happened on the home loans tab; each sends its constant name in lower case.
 */
enum class FinanceSemanticEvent : SemanticEvent {
    ACCOUNT_LOG_IN,
    GET_STARTED_ON_ZHL,
    HOME_LOANS_NEXT_STEPS_PRIMARY_CTA,
    HOME_LOANS_NEXT_STEPS_SECONDARY_CTA,
    HOME_LOANS_TAB_INTERACTION,
    ;

    override val value: String
        get() = name.lowercase()

    /** The semantic block of this event, with no topic tags. */
    fun toSemantics(): Semantic = buildClickstreamSemantic(this)
}
