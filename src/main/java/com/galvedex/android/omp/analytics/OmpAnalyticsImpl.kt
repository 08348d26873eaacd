/*
 * Turns each OmpAnalyticsEvent into a Clickstream event and sends it through the injected
 * ZillowAnalyticsInterface. track copies the event's envelope and semantic info into the
 * EventBuilder, then always opens a trigger block. It fills that block according to the event's
 * subclass: the trigger type, plus source, location and trigger object where that subclass has
 * them. Any field a branch does not set keeps TriggerBuilder's default.
 */
package com.galvedex.android.omp.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.CtaEvent
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.ErrorEvent
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.ExposureEvent
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.ImpressionEvent
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.RetryEvent
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent.ViewEvent
import javax.inject.Inject

/**
 * Anvil binds this class as the OmpAnalytics implementation in AppScope, so callers receive it
 * through the dependency graph.
 */
@ContributesBinding(scope = AppScope::class)
class OmpAnalyticsImpl @Inject constructor(
  private val analytics: ZillowAnalyticsInterface,
) : OmpAnalytics {
  override fun track(event: OmpAnalyticsEvent) {
    analytics.trackEvent {
      setEnvelopeInfo(event.envelope)
      setSemanticInfo(event.semanticInfo)

      trigger {
        when (event) {
          is CtaEvent -> {
            type = OmpTriggerInfoType.INTERACTION
            // An empty location means none was given, so the builder's own default location is
            // kept instead of an empty string.
            if (event.location.isNotEmpty()) {
              location = event.location
            }
            source = event.source
            triggerObject = event.triggerObject
          }

          is ViewEvent -> {
            type = OmpTriggerInfoType.VIEW
            if (event.location.isNotEmpty()) {
              location = event.location
            }
            source = event.source
          }

          is ImpressionEvent -> {
            type = OmpTriggerInfoType.IMPRESSION
            if (event.location.isNotEmpty()) {
              location = event.location
            }
            source = event.source
          }

          is ErrorEvent -> {
            // Error events are reported with the same impression trigger type as ImpressionEvent.
            type = OmpTriggerInfoType.IMPRESSION
            if (event.location.isNotEmpty()) {
              location = event.location
            }
            source = event.source
          }

          is ExposureEvent -> {
            // Exposure events set only the type; source, location and trigger object stay at
            // TriggerBuilder's defaults.
            type = OmpTriggerInfoType.EXPOSURE
          }

          is RetryEvent -> {
            type = OmpTriggerInfoType.INTERACTION
            if (event.location.isNotEmpty()) {
              location = event.location
            }
            source = event.source
            triggerObject = event.triggerObject
          }
        }
      }
    }
  }
}
