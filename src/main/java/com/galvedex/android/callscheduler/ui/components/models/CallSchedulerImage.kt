package com.galvedex.android.callscheduler.ui.components.models

/**
 * A server-given image URL with its layout attributes.
 */
data class CallSchedulerImage(
    val url: String,
    val attributes: CallSchedulerAttributes? = null,
)
