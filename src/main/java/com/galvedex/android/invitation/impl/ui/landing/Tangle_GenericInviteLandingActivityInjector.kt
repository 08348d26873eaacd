/*
 * Adapts Dagger's MembersInjector for GenericInviteLandingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.invitation.impl.ui.landing

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_GenericInviteLandingActivityInjector @Inject constructor(
  private val injector: MembersInjector<GenericInviteLandingActivity>
) : TangleInjector<GenericInviteLandingActivity> {
  public override fun inject(target: GenericInviteLandingActivity): Unit {
    injector.injectMembers(target)
  }
}
