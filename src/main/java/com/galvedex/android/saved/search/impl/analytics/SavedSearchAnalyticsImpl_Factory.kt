/*
 * Builds SavedSearchAnalyticsImpl for Dagger's dependency graph by holding one javax.inject
 * Provider per constructor argument and resolving them only when an instance is requested. get()
 * pulls a value from each of the ten providers in turn and passes them to newInstance, which calls
 * the constructor with the same argument order. create only wraps the providers into a factory, so
 * building the factory touches no dependency. Nothing is cached here: each get() call constructs a
 * new SavedSearchAnalyticsImpl, and whether its dependencies are shared depends on how the
 * supplied providers are scoped.
 */
package com.galvedex.android.saved.search.impl.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.saved.search.analytics.SavedSearchContextualBlockBuilder
import com.galvedex.android.saved.search.analytics.SavedSearchTriggerSourceBuilder
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Compose stability metadata; parameters = 0 says no type parameter affects the inferred
 * stability, which fits since this class declares none.
 */
@StabilityInferred(parameters = 0)
public class SavedSearchAnalyticsImpl_Factory(
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val apptentiveEventTracker: Provider<ApptentiveEventTrackerInterface>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val contextualBlockBuilder: Provider<SavedSearchContextualBlockBuilder>,
  private val triggerSourceBuilder: Provider<SavedSearchTriggerSourceBuilder>,
  private val pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
  private val notificationManager: Provider<NotificationManagerInterface>,
  private val logger: Provider<Logger>,
) : Factory<SavedSearchAnalyticsImpl> {
  /**
   * Resolves every provider on each call, in constructor-argument order, so a scoped binding hands
   * back its shared instance while an unscoped one builds a fresh object; if any provider throws,
   * construction stops and no impl is returned.
   */
  override fun `get`(): SavedSearchAnalyticsImpl = Companion.newInstance(
      appCoroutineScope.get(),
      coroutineDispatcherProvider.get(),
      analytics.get(),
      apptentiveEventTracker.get(),
      urbanAirshipTracker.get(),
      contextualBlockBuilder.get(),
      triggerSourceBuilder.get(),
      pushInSavedSearchExperimentProvider.get(),
      notificationManager.get(),
      logger.get(),
    )

  public companion object {
    // @JvmStatic lets Java callers reach this as a plain static method; it stores the providers
    // without calling get() on any of them.
    @JvmStatic
    public fun create(
      appCoroutineScope: Provider<CoroutineScope>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      analytics: Provider<ZillowAnalyticsInterface>,
      apptentiveEventTracker: Provider<ApptentiveEventTrackerInterface>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      contextualBlockBuilder: Provider<SavedSearchContextualBlockBuilder>,
      triggerSourceBuilder: Provider<SavedSearchTriggerSourceBuilder>,
      pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
      notificationManager: Provider<NotificationManagerInterface>,
      logger: Provider<Logger>,
    ): SavedSearchAnalyticsImpl_Factory = SavedSearchAnalyticsImpl_Factory(
        appCoroutineScope,
        coroutineDispatcherProvider,
        analytics,
        apptentiveEventTracker,
        urbanAirshipTracker,
        contextualBlockBuilder,
        triggerSourceBuilder,
        pushInSavedSearchExperimentProvider,
        notificationManager,
        logger,
      )

    // Takes already-resolved values, so the impl can be built without a provider graph; its
    // parameter order mirrors the constructor, and any change to that constructor must be carried
    // through here, create, this factory's constructor and get() together.
    @JvmStatic
    public fun newInstance(
      appCoroutineScope: CoroutineScope,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      analytics: ZillowAnalyticsInterface,
      apptentiveEventTracker: ApptentiveEventTrackerInterface,
      urbanAirshipTracker: UrbanAirshipTracker,
      contextualBlockBuilder: SavedSearchContextualBlockBuilder,
      triggerSourceBuilder: SavedSearchTriggerSourceBuilder,
      pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
      notificationManager: NotificationManagerInterface,
      logger: Logger,
    ): SavedSearchAnalyticsImpl = SavedSearchAnalyticsImpl(
        appCoroutineScope,
        coroutineDispatcherProvider,
        analytics,
        apptentiveEventTracker,
        urbanAirshipTracker,
        contextualBlockBuilder,
        triggerSourceBuilder,
        pushInSavedSearchExperimentProvider,
        notificationManager,
        logger,
      )
  }
}
