/*
 * Builds NotificationManagerDebugInitializable for Dagger from two providers, resolving both only
 * when an instance is requested.
 */
package com.galvedex.android.debug.notifications

import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class NotificationManagerDebugInitializable_Factory(
    private val notificationManagerInterface: Provider<NotificationManagerInterface>,
    private val webHost: Provider<WebHost>,
) : Factory<NotificationManagerDebugInitializable> {
  /**
   * Each get() calls both providers and constructs a new instance, so the constructor's init check
   * runs again every time.
   */
  public override fun `get`(): NotificationManagerDebugInitializable =
      newInstance(notificationManagerInterface.get(), webHost.get())

  public companion object {
    // Wraps the providers without resolving them.
    @JvmStatic
    public fun create(
      notificationManagerInterface: Provider<NotificationManagerInterface>,
      webHost: Provider<WebHost>,
    ): NotificationManagerDebugInitializable_Factory =
        NotificationManagerDebugInitializable_Factory(notificationManagerInterface, webHost)

    // Builds the instance directly from dependencies already in hand, bypassing the providers.
    @JvmStatic
    public fun newInstance(notificationManagerInterface: NotificationManagerInterface,
        webHost: WebHost): NotificationManagerDebugInitializable =
        NotificationManagerDebugInitializable(notificationManagerInterface, webHost)
  }
}
