package com.galvedex.android.callscheduler.analytics.models

/**
 * The ids that place a call scheduler event: client, product and the screen's cluster and number.
 */
data class CallSchedulerEnvelope(
    val clientId: String,
    val productId: String,
    val screenCluster: String,
    val screenNumber: String
)
