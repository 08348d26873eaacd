/*
 * Adapts Dagger's MembersInjector for UserSettingsFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_UserSettingsFragmentInjector @Inject constructor(
  private val injector: MembersInjector<UserSettingsFragment>
) : TangleInjector<UserSettingsFragment> {
  public override fun inject(target: UserSettingsFragment): Unit {
    injector.injectMembers(target)
  }
}
