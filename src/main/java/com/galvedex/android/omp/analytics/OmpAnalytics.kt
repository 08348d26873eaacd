/*
 * Sends OMP analytics events.
 */
package com.galvedex.android.omp.analytics

interface OmpAnalytics {
  fun track(event: OmpAnalyticsEvent)
}
