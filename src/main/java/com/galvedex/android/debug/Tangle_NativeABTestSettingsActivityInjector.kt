/*
 * Adapts a Dagger MembersInjector to the TangleInjector interface, so injecting an activity
 * delegates entirely to it.
 */
package com.galvedex.android.debug

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NativeABTestSettingsActivityInjector @Inject constructor(
  private val injector: MembersInjector<NativeABTestSettingsActivity>
) : TangleInjector<NativeABTestSettingsActivity> {
  public override fun inject(target: NativeABTestSettingsActivity): Unit {
    injector.injectMembers(target)
  }
}
