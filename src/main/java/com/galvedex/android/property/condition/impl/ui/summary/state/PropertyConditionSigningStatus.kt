package com.galvedex.android.property.condition.impl.ui.summary.state

/** Whether a signing party has signed. */
enum class PropertyConditionSigningStatus {
    InProgress,
    Completed,
}
