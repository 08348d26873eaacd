/*
 * Supplies NotificationLocationServicesViewModel instances through Dagger's Factory interface and
 * holds only a Provider for the notification manager. Both get() and the static provide function
 * route to the module companion's provide function. They pass the Provider itself rather than a
 * resolved manager, so every get() builds through the module again.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory(
  private val notificationManager: Provider<NotificationManagerInterface>,
) : Factory<NotificationLocationServicesViewModel> {
  public override fun `get`(): NotificationLocationServicesViewModel =
      TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory.provide_NotificationLocationServicesViewModel(notificationManager)

  public companion object {
    @JvmStatic
    public fun create(notificationManager: Provider<NotificationManagerInterface>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory(notificationManager)

    // Rejects a null from the module with a NullPointerException carrying the given message, so
    // callers of get() never receive null.
    @JvmStatic
    public fun provide_NotificationLocationServicesViewModel(notificationManager:
        Provider<NotificationManagerInterface>): NotificationLocationServicesViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_NotificationLocationServicesViewModel(notificationManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
