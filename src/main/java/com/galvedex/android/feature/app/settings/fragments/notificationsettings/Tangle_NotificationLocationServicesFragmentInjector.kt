/*
 * Satisfies the Tangle injector contract for NotificationLocationServicesFragment and leaves the
 * target unchanged.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import tangle.inject.internal.TangleInjector

public class Tangle_NotificationLocationServicesFragmentInjector :
    TangleInjector<NotificationLocationServicesFragment> {
  public override fun inject(target: NotificationLocationServicesFragment) {
    // The fragment has no members to inject.
  }
}
