package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep

/**
 * The financing checkbox of a lead: the lead field it fills and whether it was checked. It is
 * written by [LeadRequestFinancingCheckboxAdapter] as `{ "<fieldName>": <isChecked> }`.
 */
@Keep
data class LeadRequestFinancingCheckboxData(
    val fieldName: String,
    val isChecked: Boolean,
)
