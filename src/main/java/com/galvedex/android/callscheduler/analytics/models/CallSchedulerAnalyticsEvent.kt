package com.galvedex.android.callscheduler.analytics.models

/**
 * One call scheduler analytics event: its category and action, and its envelope, trigger and
 * semantic blocks; [purchaseFunnel] carries the lead id once a call is booked.
 */
data class CallSchedulerAnalyticsEvent(
    val category: String,
    val action: String,
    val eventEnvelope: CallSchedulerEnvelope,
    val actionTrigger: CallSchedulerTrigger,
    val eventSemantic: CallSchedulerSemantic,
    val purchaseFunnel: CallSchedulerPurchaseFunnel? = null
)
