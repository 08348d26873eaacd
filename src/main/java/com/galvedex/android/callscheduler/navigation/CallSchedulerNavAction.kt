package com.galvedex.android.callscheduler.navigation

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerAttributes

/** A CallSchedulerNavAction represent a navigation action for the call scheduler */
@StabilityInferred(parameters = 0)
public data class CallSchedulerNavAction(
  val text: String? = null,
  val event: CallSchedulerEvent,
  val analyticsEvent: CallSchedulerAnalyticsEvent? = null,
  val attributes: CallSchedulerAttributes? = null,
)
