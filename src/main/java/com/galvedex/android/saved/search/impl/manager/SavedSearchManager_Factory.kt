/*
 * Builds SavedSearchManager objects for Dagger's dependency graph from sixteen injected
 * javax.inject.Provider values. A factory instance keeps one Provider per manager dependency. Its
 * get() method pulls one value from each provider, in the declared order, and passes them to
 * newInstance, which calls the SavedSearchManager constructor. The static create() only wraps
 * providers into a factory, and newInstance builds a manager from dependencies that are already
 * resolved. The factory holds no state besides its providers, so every get() call constructs a new
 * manager. Whether the injected dependencies are shared depends on how each provider is scoped.
 */
package com.galvedex.android.saved.search.impl.manager

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.notifications.store.NotificationsValueStore
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.impl.data.remote.SavedSearchesRemoteSourceImpl
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps providers rather than resolved values, so no dependency is fetched until get() runs. Each
 * field matches one SavedSearchManager constructor parameter, one-to-one and in the same position.
 */
class SavedSearchManager_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,

  private val savedSearchAnalytics: Provider<SavedSearchAnalytics>,

  private val loginManager: Provider<LoginManagerInterface>,

  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,

  private val filterRepository: Provider<HomeSearchFilterRepository>,

  private val syncSavedSearchesType: Provider<SyncSavedSearchesType>,

  private val deviceNameProvider: Provider<DeviceNameProvider>,

  private val savedSearchApi: Provider<SaveSearchNotificationApi>,

  private val activityProvider: Provider<ActivityProvider>,

  private val notificationsValueStore: Provider<NotificationsValueStore>,

  private val savedSearchesRemoteSourceImpl: Provider<SavedSearchesRemoteSourceImpl>,

  private val savedSearchRepository: Provider<SavedSearchRepository>,

  private val pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,

  private val urbanAirshipTagManager: Provider<UrbanAirshipTagManager>,

  private val featureFlagManager: Provider<FeatureFlagManager>,

  private val telemetry: Provider<Telemetry>,
) : Factory<SavedSearchManager> {

  /**
   * Fetches from every provider exactly once per call, even if a provider returns a shared
   * instance. If any provider throws, no manager is built and the exception reaches the caller.
   */
  override fun get(): SavedSearchManager {
    // Arguments go to newInstance by position. Every parameter has a distinct type, so passing
    // them in the wrong order fails to compile instead of silently swapping two dependencies.
    return newInstance(analytics.get(), savedSearchAnalytics.get(), loginManager.get(), dispatcherProvider.get(), filterRepository.get(), syncSavedSearchesType.get(), deviceNameProvider.get(), savedSearchApi.get(), activityProvider.get(), notificationsValueStore.get(), savedSearchesRemoteSourceImpl.get(), savedSearchRepository.get(), pushInSavedSearchExperimentProvider.get(), urbanAirshipTagManager.get(), featureFlagManager.get(), telemetry.get())
  }

  companion object {
    /**
     * Returns a factory that creates a [SavedSearchManager] instance.
     */
    @JvmStatic
    fun create(
        analytics: Provider<ZillowAnalyticsInterface>,
        savedSearchAnalytics: Provider<SavedSearchAnalytics>,
        loginManager: Provider<LoginManagerInterface>,
        dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        filterRepository: Provider<HomeSearchFilterRepository>,
        syncSavedSearchesType: Provider<SyncSavedSearchesType>,
        deviceNameProvider: Provider<DeviceNameProvider>,
        savedSearchApi: Provider<SaveSearchNotificationApi>,
        activityProvider: Provider<ActivityProvider>,
        notificationsValueStore: Provider<NotificationsValueStore>,
        savedSearchesRemoteSourceImpl: Provider<SavedSearchesRemoteSourceImpl>,
        savedSearchRepository: Provider<SavedSearchRepository>,
        pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
        urbanAirshipTagManager: Provider<UrbanAirshipTagManager>,
        featureFlagManager: Provider<FeatureFlagManager>,
        telemetry: Provider<Telemetry>): SavedSearchManager_Factory {
      // Only stores the providers and resolves none of them. A provider that cannot supply its
      // value therefore fails later, when get() is called, not here.
      return SavedSearchManager_Factory(analytics, savedSearchAnalytics, loginManager, dispatcherProvider, filterRepository, syncSavedSearchesType, deviceNameProvider, savedSearchApi, activityProvider, notificationsValueStore, savedSearchesRemoteSourceImpl, savedSearchRepository, pushInSavedSearchExperimentProvider, urbanAirshipTagManager, featureFlagManager, telemetry)
    }

    /**
     * Returns an instance of [SavedSearchManager] directly.
     */
    @JvmStatic
    fun newInstance(analytics: ZillowAnalyticsInterface,
        savedSearchAnalytics: SavedSearchAnalytics, loginManager: LoginManagerInterface,
        dispatcherProvider: CoroutineDispatcherProvider,
        filterRepository: HomeSearchFilterRepository,
        syncSavedSearchesType: SyncSavedSearchesType, deviceNameProvider: DeviceNameProvider,
        savedSearchApi: SaveSearchNotificationApi, activityProvider: ActivityProvider,
        notificationsValueStore: NotificationsValueStore,
        savedSearchesRemoteSourceImpl: SavedSearchesRemoteSourceImpl,
        savedSearchRepository: SavedSearchRepository,
        pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
        urbanAirshipTagManager: UrbanAirshipTagManager, featureFlagManager: FeatureFlagManager,
        telemetry: Telemetry): SavedSearchManager {
      // This is the single construction path used by get() as well as by direct callers. Any
      // change to SavedSearchManager's constructor must be repeated here, in get(), in create()
      // and in the field list, all in the same parameter order.
      return SavedSearchManager(analytics, savedSearchAnalytics, loginManager, dispatcherProvider, filterRepository, syncSavedSearchesType, deviceNameProvider, savedSearchApi, activityProvider, notificationsValueStore, savedSearchesRemoteSourceImpl, savedSearchRepository, pushInSavedSearchExperimentProvider, urbanAirshipTagManager, featureFlagManager, telemetry)
    }
  }
}
