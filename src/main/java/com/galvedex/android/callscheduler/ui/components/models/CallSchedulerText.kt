package com.galvedex.android.callscheduler.ui.components.models

/**
 * A server-given text with its layout attributes.
 */
data class CallSchedulerText(
    val text: String,
    val attributes: CallSchedulerAttributes? = null,
)
