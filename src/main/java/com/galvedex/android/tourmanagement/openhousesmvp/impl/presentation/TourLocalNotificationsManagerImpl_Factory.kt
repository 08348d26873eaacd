/*
 * Builds TourLocalNotificationsManagerImpl instances for Dagger from six Providers, one per
 * constructor argument. The constructor and create both just store the providers. Each call to get
 * then pulls a value from every provider and passes them to newInstance, which calls the real
 * constructor.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.presentation

import android.app.Application
import androidx.work.WorkManager
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than values, so no dependency is resolved until get is called.
 */
public class TourLocalNotificationsManagerImpl_Factory : Factory<TourLocalNotificationsManagerImpl> {
  private val application: Provider<Application>

  private val openHousesMVPFeature: Provider<OpenHousesMVPFeature>

  private val analytics: Provider<TourNotificationAnalytics>

  private val timeProvider: Provider<TimeProvider>

  private val scope: Provider<CoroutineScope>

  private val workManager: Provider<WorkManager>

  public constructor(
    application: Provider<Application>,
    openHousesMVPFeature: Provider<OpenHousesMVPFeature>,
    analytics: Provider<TourNotificationAnalytics>,
    timeProvider: Provider<TimeProvider>,
    scope: Provider<CoroutineScope>,
    workManager: Provider<WorkManager>,
  ) {
    this.application = application
    this.openHousesMVPFeature = openHousesMVPFeature
    this.analytics = analytics
    this.timeProvider = timeProvider
    this.scope = scope
    this.workManager = workManager
  }

  /**
   * Makes a fresh manager on every call and keeps no cached instance. Whether dependencies are
   * shared depends on what each provider returns.
   */
  override fun `get`(): TourLocalNotificationsManagerImpl = newInstance(application.`get`(),
      openHousesMVPFeature.`get`(), analytics.`get`(), timeProvider.`get`(), scope.`get`(),
      workManager.`get`())

  public companion object {
    // Wraps the given providers in a new factory without touching them.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      openHousesMVPFeature: Provider<OpenHousesMVPFeature>,
      analytics: Provider<TourNotificationAnalytics>,
      timeProvider: Provider<TimeProvider>,
      scope: Provider<CoroutineScope>,
      workManager: Provider<WorkManager>,
    ): TourLocalNotificationsManagerImpl_Factory = TourLocalNotificationsManagerImpl_Factory(
        application, openHousesMVPFeature, analytics, timeProvider, scope, workManager)

    // Calls the constructor directly with resolved values, in the same argument order as the class
    // declares.
    @JvmStatic
    public fun newInstance(
      application: Application,
      openHousesMVPFeature: OpenHousesMVPFeature,
      analytics: TourNotificationAnalytics,
      timeProvider: TimeProvider,
      scope: CoroutineScope,
      workManager: WorkManager,
    ): TourLocalNotificationsManagerImpl = TourLocalNotificationsManagerImpl(application,
        openHousesMVPFeature, analytics, timeProvider, scope, workManager)
  }
}
