package com.galvedex.android.callscheduler.analytics.models

/**
 * What raised a call scheduler event: the feature, the element, the page it sits on and the kind
 * of trigger.
 */
data class CallSchedulerTrigger(
    val coreFeature: String,
    val triggerObject: String,
    val pageObject: String,
    val triggerType: CallSchedulerTriggerType
)
