package com.galvedex.android.property.condition.impl.ui.summary.state

/** One signing party on the summary: their name, whether they have signed, and their role. */
data class PropertyConditionSigningProgress(
    val title: String,
    val status: PropertyConditionSigningStatus,
    val userType: PropertyConditionUserType,
)
