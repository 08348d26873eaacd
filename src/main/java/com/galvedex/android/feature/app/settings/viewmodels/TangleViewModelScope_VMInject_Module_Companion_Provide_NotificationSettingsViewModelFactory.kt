/*
 * Supplies NotificationSettingsViewModel instances through Dagger and holds six Providers:
 * navigation, screen navigation, feature flags, the Urban Airship tracker, the notification
 * manager and the notification center experiment provider. Construction goes from create or the
 * constructor, through get(), into the static provide function and then to the module companion.
 * The module receives the Providers unresolved and decides when to call them. Nothing is cached
 * here, so each get() yields whatever the module returns on that call.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory(
  private val navigationManager: Provider<NavigationManager>,
  private val notificationLocationServicesScreenNavigation:
      Provider<NotificationLocationServicesScreenNavigation>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val notificationManager: Provider<NotificationManagerInterface>,
  private val notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>,
) : Factory<NotificationSettingsViewModel> {
  /**
   * Delegates to the companion function instead of calling the module directly, so the null check
   * in provide_NotificationSettingsViewModel applies to every get().
   */
  public override fun `get`(): NotificationSettingsViewModel =
      TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory.provide_NotificationSettingsViewModel(navigationManager,
      notificationLocationServicesScreenNavigation, featureFlagManager, urbanAirshipTracker,
      notificationManager, notificationCenterExperimentProvider)

  public companion object {
    // JvmStatic exposes create as a static method on the class for Java callers. It only wraps the
    // six Providers and resolves none of them.
    @JvmStatic
    public fun create(
      navigationManager: Provider<NavigationManager>,
      notificationLocationServicesScreenNavigation:
          Provider<NotificationLocationServicesScreenNavigation>,
      featureFlagManager: Provider<FeatureFlagManager>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      notificationManager: Provider<NotificationManagerInterface>,
      notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory(navigationManager,
        notificationLocationServicesScreenNavigation, featureFlagManager, urbanAirshipTracker,
        notificationManager, notificationCenterExperimentProvider)

    // Wraps the module call in Preconditions.checkNotNull, which throws NullPointerException with
    // the given message if the module returns null, so the non-null return type also holds for
    // Java callers.
    @JvmStatic
    public fun provide_NotificationSettingsViewModel(
      navigationManager: Provider<NavigationManager>,
      notificationLocationServicesScreenNavigation:
          Provider<NotificationLocationServicesScreenNavigation>,
      featureFlagManager: Provider<FeatureFlagManager>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      notificationManager: Provider<NotificationManagerInterface>,
      notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>,
    ): NotificationSettingsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_NotificationSettingsViewModel(navigationManager,
        notificationLocationServicesScreenNavigation, featureFlagManager, urbanAirshipTracker,
        notificationManager, notificationCenterExperimentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
