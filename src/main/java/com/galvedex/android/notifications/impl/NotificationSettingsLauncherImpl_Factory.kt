/*
 * Dagger factory that builds a new NotificationSettingsLauncherImpl from the provided Context on
 * every get(); create wraps the provider, and newInstance takes an already-resolved Context and
 * calls the constructor.
 */
package com.galvedex.android.notifications.impl

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class NotificationSettingsLauncherImpl_Factory(
  private val context: Provider<Context>,
) : Factory<NotificationSettingsLauncherImpl> {
  override fun get(): NotificationSettingsLauncherImpl = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): NotificationSettingsLauncherImpl_Factory =
        NotificationSettingsLauncherImpl_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): NotificationSettingsLauncherImpl =
        NotificationSettingsLauncherImpl(context)
  }
}
