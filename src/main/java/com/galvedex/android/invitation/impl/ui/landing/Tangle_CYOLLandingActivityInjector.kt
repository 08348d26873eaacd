/*
 * Adapts Dagger's MembersInjector for CYOLLandingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.invitation.impl.ui.landing

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_CYOLLandingActivityInjector @Inject constructor(
  private val injector: MembersInjector<CYOLLandingActivity>
) : TangleInjector<CYOLLandingActivity> {
  public override fun inject(target: CYOLLandingActivity): Unit {
    injector.injectMembers(target)
  }
}
