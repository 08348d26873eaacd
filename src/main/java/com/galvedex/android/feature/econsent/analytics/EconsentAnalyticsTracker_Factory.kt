/*
 * Builds EconsentAnalyticsTracker for Dagger; each get() takes an analytics instance from the
 * provider and returns a new tracker through newInstance.
 */
package com.galvedex.android.feature.econsent.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

class EconsentAnalyticsTracker_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
) : Factory<EconsentAnalyticsTracker> {
  /**
   * No caching, so two get() calls give two trackers, each with its own session metadata.
   */
  override fun get(): EconsentAnalyticsTracker = newInstance(analytics.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<ZillowAnalyticsInterface>): EconsentAnalyticsTracker_Factory = EconsentAnalyticsTracker_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: ZillowAnalyticsInterface): EconsentAnalyticsTracker = EconsentAnalyticsTracker(analytics)
  }
}
