/*
 * Builds NotificationPreferencesImpl for Dagger from ten providers. get() resolves every provider
 * on each call and hands the values to newInstance, which calls the constructor, so each get()
 * yields a fresh instance with no caching here. create only wraps the providers into a factory,
 * while newInstance skips providers when values are already in hand. Five of the arguments share
 * the type ValueStore<Boolean>, so their order is purely positional and must match the
 * constructor's parameter order exactly.
 */
package com.galvedex.android.notifications.impl

import androidx.core.app.NotificationManagerCompat
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than values so each dependency is resolved when get() runs, not when the
 * factory is built.
 */
class NotificationPreferencesImpl_Factory(
  private val notificationManagerCompat: Provider<NotificationManagerCompat>,
  private val zgTelemetry: Provider<ZgTelemetry>,
  private val logger: Provider<Logger>,
  private val favoriteHomesNearbyValueStore: Provider<ValueStore<Boolean>>,
  private val openHouseValueStore: Provider<ValueStore<Boolean>>,
  private val savedSearchLightValueStore: Provider<ValueStore<Boolean>>,
  private val savedSearchSoundValueStore: Provider<ValueStore<Boolean>>,
  private val savedSearchVibrateValueStore: Provider<ValueStore<Boolean>>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val userInfoManager: Provider<UserInfoManager>,
) : Factory<NotificationPreferencesImpl> {
  /**
   * Calls get() on every provider in constructor order; swapping two of the Boolean stores would
   * still compile yet wire, for example, the sound store into the light slot.
   */
  override fun get(): NotificationPreferencesImpl = newInstance(
      notificationManagerCompat.get(),
      zgTelemetry.get(),
      logger.get(),
      favoriteHomesNearbyValueStore.get(),
      openHouseValueStore.get(),
      savedSearchLightValueStore.get(),
      savedSearchSoundValueStore.get(),
      savedSearchVibrateValueStore.get(),
      coroutineScope.get(),
      userInfoManager.get()
  )

  companion object {
    // Static so Java callers can reach it without the Companion qualifier.
    @JvmStatic
    fun create(
      notificationManagerCompat: Provider<NotificationManagerCompat>,
      zgTelemetry: Provider<ZgTelemetry>,
      logger: Provider<Logger>,
      favoriteHomesNearbyValueStore: Provider<ValueStore<Boolean>>,
      openHouseValueStore: Provider<ValueStore<Boolean>>,
      savedSearchLightValueStore: Provider<ValueStore<Boolean>>,
      savedSearchSoundValueStore: Provider<ValueStore<Boolean>>,
      savedSearchVibrateValueStore: Provider<ValueStore<Boolean>>,
      coroutineScope: Provider<CoroutineScope>,
      userInfoManager: Provider<UserInfoManager>,
    ): NotificationPreferencesImpl_Factory = NotificationPreferencesImpl_Factory(
        notificationManagerCompat,
        zgTelemetry,
        logger,
        favoriteHomesNearbyValueStore,
        openHouseValueStore,
        savedSearchLightValueStore,
        savedSearchSoundValueStore,
        savedSearchVibrateValueStore,
        coroutineScope,
        userInfoManager
    )

    // Direct construction path used by get(); callers that already hold resolved dependencies can
    // use it without providers.
    @JvmStatic
    fun newInstance(
      notificationManagerCompat: NotificationManagerCompat,
      zgTelemetry: ZgTelemetry,
      logger: Logger,
      favoriteHomesNearbyValueStore: ValueStore<Boolean>,
      openHouseValueStore: ValueStore<Boolean>,
      savedSearchLightValueStore: ValueStore<Boolean>,
      savedSearchSoundValueStore: ValueStore<Boolean>,
      savedSearchVibrateValueStore: ValueStore<Boolean>,
      coroutineScope: CoroutineScope,
      userInfoManager: UserInfoManager,
    ): NotificationPreferencesImpl = NotificationPreferencesImpl(
        notificationManagerCompat,
        zgTelemetry,
        logger,
        favoriteHomesNearbyValueStore,
        openHouseValueStore,
        savedSearchLightValueStore,
        savedSearchSoundValueStore,
        savedSearchVibrateValueStore,
        coroutineScope,
        userInfoManager
    )
  }
}
