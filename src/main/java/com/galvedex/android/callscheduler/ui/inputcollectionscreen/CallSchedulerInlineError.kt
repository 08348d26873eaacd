package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType

/**
 * The alert the time picker shows above its slots, e.g. when the picked time was taken. It is
 * reported once with its impression event and can be dismissed when dismissEnabled.
 */
data class CallSchedulerInlineError(
    val title: String,
    val type: InlineAlertType,
    val dismissEnabled: Boolean = false,
    val analyticsImpressionEvent: CallSchedulerAnalyticsEvent? = null,
)
