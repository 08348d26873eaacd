/*
 * Supplies PushOptInDwellTimeProviderImpl through Dagger's Factory interface, starting from a
 * single Provider of NotificationSettingsLauncher. get() resolves that Provider and hands the
 * result to newInstance, which calls the constructor.
 */
package com.galvedex.android.pushoptin.dwell

import com.galvedex.android.notifications.NotificationSettingsLauncher
import dagger.internal.Factory
import javax.inject.Provider

public class PushOptInDwellTimeProviderImpl_Factory : Factory<PushOptInDwellTimeProviderImpl> {
  private val notificationSettingsLauncher: Provider<NotificationSettingsLauncher>

  public constructor(notificationSettingsLauncher: Provider<NotificationSettingsLauncher>) {
    this.notificationSettingsLauncher = notificationSettingsLauncher
  }

  /**
   * Each call resolves the Provider again and builds a fresh PushOptInDwellTimeProviderImpl; the
   * factory never keeps an instance.
   */
  public override fun get(): PushOptInDwellTimeProviderImpl =
      newInstance(notificationSettingsLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(notificationSettingsLauncher: Provider<NotificationSettingsLauncher>):
        PushOptInDwellTimeProviderImpl_Factory {
      return PushOptInDwellTimeProviderImpl_Factory(notificationSettingsLauncher)
    }

    @JvmStatic
    public fun newInstance(notificationSettingsLauncher: NotificationSettingsLauncher):
        PushOptInDwellTimeProviderImpl {
      return PushOptInDwellTimeProviderImpl(notificationSettingsLauncher)
    }
  }
}
