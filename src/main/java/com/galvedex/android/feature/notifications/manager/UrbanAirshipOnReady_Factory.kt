/*
 * Builds UrbanAirshipOnReady objects from seven dependencies held as Providers plus four callbacks
 * given on each call. The companion's create only stores the providers. Each call to get then
 * resolves every provider and passes the results, with the callbacks, to newInstance, which calls
 * the UrbanAirshipOnReady constructor. Because providers are resolved on every get, whether two
 * built objects share a dependency depends on how each provider scopes its instance. The argument
 * order in newInstance has to match the constructor's parameter order, since every parameter is
 * passed by position.
 */
package com.galvedex.android.feature.notifications.manager

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.notifications.receiver.UrbanAirshipListener
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class UrbanAirshipOnReady_Factory {
  /**
   * All seven fields hold Providers rather than values, so no dependency is obtained until get is
   * called.
   */
  private val googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>

  private val userInfoManager: Provider<UserInfoManager>

  private val urbanAirshipListener: Provider<UrbanAirshipListener>

  private val urbanAirshipTagManager: Provider<UrbanAirshipTagManager>

  private val notificationPreferences: Provider<NotificationPreferences>

  private val coroutineScope: Provider<CoroutineScope>

  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>

  public constructor(
    googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
    userInfoManager: Provider<UserInfoManager>,
    urbanAirshipListener: Provider<UrbanAirshipListener>,
    urbanAirshipTagManager: Provider<UrbanAirshipTagManager>,
    notificationPreferences: Provider<NotificationPreferences>,
    coroutineScope: Provider<CoroutineScope>,
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  ) {
    this.googlePlayServicesCompatibility=
        googlePlayServicesCompatibility
    this.userInfoManager=
        userInfoManager
    this.urbanAirshipListener=
        urbanAirshipListener
    this.urbanAirshipTagManager=
        urbanAirshipTagManager
    this.notificationPreferences=
        notificationPreferences
    this.coroutineScope=
        coroutineScope
    this.dispatcherProvider=
        dispatcherProvider
  }

  /**
   * The four parameters are callbacks that no provider can supply. They go to newInstance
   * unchanged, after the seven values that get resolves in field order.
   */
  public fun get(
    configureFirstRunUrbanAirship: Function2<String, String, Unit>,
    isChannelUpdated: suspend () -> Boolean,
    updateRegistrationParams: Function2<String, String, Unit>,
    updatePreferences: Function0<Unit>,
  ): UrbanAirshipOnReady = newInstance(googlePlayServicesCompatibility.get(), userInfoManager.get(),
      urbanAirshipListener.get(), urbanAirshipTagManager.get(), notificationPreferences.get(),
      coroutineScope.get(), dispatcherProvider.get(), configureFirstRunUrbanAirship,
      isChannelUpdated, updateRegistrationParams, updatePreferences)

  public companion object {
    // JvmStatic puts create on the class itself for Java callers. The method only wraps the
    // providers and resolves none of them, so it has no side effects of its own.
    @JvmStatic
    public fun create(
      googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
      userInfoManager: Provider<UserInfoManager>,
      urbanAirshipListener: Provider<UrbanAirshipListener>,
      urbanAirshipTagManager: Provider<UrbanAirshipTagManager>,
      notificationPreferences: Provider<NotificationPreferences>,
      coroutineScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): UrbanAirshipOnReady_Factory = UrbanAirshipOnReady_Factory(googlePlayServicesCompatibility,
        userInfoManager, urbanAirshipListener, urbanAirshipTagManager, notificationPreferences,
        coroutineScope, dispatcherProvider)

    // Takes values that are already resolved, so a caller that holds the dependencies directly can
    // build an UrbanAirshipOnReady without any Provider.
    @JvmStatic
    public fun newInstance(
      googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
      userInfoManager: UserInfoManager,
      urbanAirshipListener: UrbanAirshipListener,
      urbanAirshipTagManager: UrbanAirshipTagManager,
      notificationPreferences: NotificationPreferences,
      coroutineScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
      configureFirstRunUrbanAirship: Function2<String, String, Unit>,
      isChannelUpdated: suspend () -> Boolean,
      updateRegistrationParams: Function2<String, String, Unit>,
      updatePreferences: Function0<Unit>,
    ): UrbanAirshipOnReady = UrbanAirshipOnReady(googlePlayServicesCompatibility, userInfoManager,
        urbanAirshipListener, urbanAirshipTagManager, notificationPreferences, coroutineScope,
        dispatcherProvider, configureFirstRunUrbanAirship, isChannelUpdated, updateRegistrationParams,
        updatePreferences)
  }
}
