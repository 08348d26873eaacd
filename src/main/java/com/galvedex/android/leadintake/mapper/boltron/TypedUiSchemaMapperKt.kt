/*
 * Resolves a form id string to its lead-form stage.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId

/**
 * Matching is exact, so any other id, such as "lead_form" in lower case, falls back to
 * CONTEXT_SETTING.
 */
internal fun universalLeadFormStageIdFromId(formId: String): ZHLUniversalLeadFormStageId =
    when (formId) {
        "LEAD_FORM" -> ZHLUniversalLeadFormStageId.LEAD_FORM
        "LEAD_CREATE_WAIT" -> ZHLUniversalLeadFormStageId.LEAD_CREATE_WAIT
        else -> ZHLUniversalLeadFormStageId.CONTEXT_SETTING
    }
