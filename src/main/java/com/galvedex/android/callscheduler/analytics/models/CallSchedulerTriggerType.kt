package com.galvedex.android.callscheduler.analytics.models

/**
 * Whether a call scheduler event was raised by the user (interaction) or by a screen being shown
 * (impression).
 */
enum class CallSchedulerTriggerType {
    IMPRESSION,
    INTERACTION
}
