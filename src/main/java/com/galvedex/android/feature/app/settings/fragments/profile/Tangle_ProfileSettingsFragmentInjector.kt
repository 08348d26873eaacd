/*
 * Adapts Dagger's MembersInjector for ProfileSettingsFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ProfileSettingsFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ProfileSettingsFragment>
) : TangleInjector<ProfileSettingsFragment> {
  public override fun inject(target: ProfileSettingsFragment): Unit {
    injector.injectMembers(target)
  }
}
