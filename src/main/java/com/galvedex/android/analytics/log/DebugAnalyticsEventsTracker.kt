/*
 * Re-declares BaseAnalyticsTracker's referrer, activity, event, page-view and init-check callbacks
 * as abstract. This forces each concrete debug tracker to implement every one itself instead of
 * inheriting base behaviour. The init block only reports construction to ReaperInternal.
 */
package com.galvedex.android.analytics.log

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.BaseAnalyticsTracker

@StabilityInferred(parameters = 0)
abstract class DebugAnalyticsEventsTracker : BaseAnalyticsTracker() {
  init {
    ReaperInternal.logMethodEntry(-4859013427887398848L)
  }

  abstract override fun setReferrer(intent: Intent?)

  abstract override fun setReferrer(referrer: Pair<String, String>)

  abstract override fun startedActivity(activity: Activity)

  abstract override fun stoppedActivity(activity: Activity)

  /**
   * value is a non-null Long while the other arguments may be null, so every caller must pass a
   * number.
   */
  abstract override fun trackEvent(
    category: String?,
    action: String?,
    label: String?,
    value: Long,
    customDimensions: Map<*, String>?
  )

  abstract override fun trackPageView(page: String, customDimensions: Map<*, String>?)

  abstract override fun verifyTrackerInit(
    category: String?,
    action: String?,
    label: String?,
    trackerName: String?
  )
}
