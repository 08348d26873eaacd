/*
 * Supplies Tangle_NotificationLocationServicesFragmentInjector instances through a singleton
 * factory object.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import dagger.internal.Factory

public object Tangle_NotificationLocationServicesFragmentInjector_Factory :
    Factory<Tangle_NotificationLocationServicesFragmentInjector> {
  override fun `get`(): Tangle_NotificationLocationServicesFragmentInjector = newInstance()

  @JvmStatic
  public fun create(): Tangle_NotificationLocationServicesFragmentInjector_Factory = this

  @JvmStatic
  public fun newInstance(): Tangle_NotificationLocationServicesFragmentInjector =
      Tangle_NotificationLocationServicesFragmentInjector()
}
