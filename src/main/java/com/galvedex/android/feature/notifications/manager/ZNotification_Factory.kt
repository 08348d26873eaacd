/*
 * Dagger factory that builds a ZNotification on each get(), resolving the experiment provider from
 * its Provider at that moment.
 */
package com.galvedex.android.feature.notifications.manager

import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class ZNotification_Factory(
  private val ncrExperimentProvider: Provider<NotificationCenterExperimentProvider>,
) : Factory<ZNotification> {
  /**
   * Nothing is cached here, so every call constructs a fresh ZNotification.
   */
  public override fun `get`(): ZNotification =
      newInstance(ncrExperimentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(ncrExperimentProvider: Provider<NotificationCenterExperimentProvider>):
        ZNotification_Factory = ZNotification_Factory(ncrExperimentProvider)

    // Takes an already-resolved provider, letting callers build an instance without going through
    // a Provider.
    @JvmStatic
    public fun newInstance(ncrExperimentProvider: NotificationCenterExperimentProvider):
        ZNotification = ZNotification(ncrExperimentProvider)
  }
}
