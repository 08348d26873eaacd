package com.galvedex.android.callscheduler.analytics.models

/**
 * The event's semantic name and the feature tags it is reported under.
 */
data class CallSchedulerSemantic(
    val eventName: String,
    val featureTag: List<String>
)
