/*
 * Satisfies the Tangle injector contract for NotificationLocationServicesFragment and leaves the
 * target unchanged.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NotificationLocationServicesFragmentInjector @Inject constructor() :
    TangleInjector<NotificationLocationServicesFragment> {
  public override fun inject(target: NotificationLocationServicesFragment) {
    // The fragment has no members to inject.
  }
}
