/*
 * Adapts Dagger's MembersInjector for NotificationSettingsFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NotificationSettingsFragmentInjector @Inject constructor(
  private val injector: MembersInjector<NotificationSettingsFragment>
) : TangleInjector<NotificationSettingsFragment> {
  public override fun inject(target: NotificationSettingsFragment): Unit {
    injector.injectMembers(target)
  }
}
