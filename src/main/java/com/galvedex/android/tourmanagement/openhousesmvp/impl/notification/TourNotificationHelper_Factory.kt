/*
 * Supplies TourNotificationHelper instances for Dagger: the factory holds a provider for each
 * constructor dependency and resolves them afresh on every get() call, passing the results to
 * newInstance.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.notification

import android.app.Application

import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics

import dagger.internal.Factory

import javax.inject.Provider

public class TourNotificationHelper_Factory(
    private val application: Provider<Application>,
  private val openHousesMVPFeature: Provider<OpenHousesMVPFeature>,
  private val analytics: Provider<TourNotificationAnalytics>,
) : Factory<TourNotificationHelper> {
  /**
   * Each call asks all three providers for a value and builds a new helper; no instance is cached
   * here.
   */
  override fun `get`(): TourNotificationHelper = newInstance(
      application.get(),
      openHousesMVPFeature.get(),
      analytics.get(),
  )

  public companion object {
    // Wraps the three providers without calling them, so nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      openHousesMVPFeature: Provider<OpenHousesMVPFeature>,
      analytics: Provider<TourNotificationAnalytics>,
    ): TourNotificationHelper_Factory = TourNotificationHelper_Factory(
        application,
        openHousesMVPFeature,
        analytics,
    )

    // Direct construction path that works without providers, taking the dependencies in
    // constructor order.
    @JvmStatic
    public fun newInstance(
      application: Application,
      openHousesMVPFeature: OpenHousesMVPFeature,
      analytics: TourNotificationAnalytics,
    ): TourNotificationHelper = TourNotificationHelper(
        application,
        openHousesMVPFeature,
        analytics,
    )
  }
}
