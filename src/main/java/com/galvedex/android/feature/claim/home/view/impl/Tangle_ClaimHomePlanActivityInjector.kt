/*
 * Adapts Dagger's MembersInjector for ClaimHomePlanActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.claim.home.view.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ClaimHomePlanActivityInjector @Inject constructor(
  private val injector: MembersInjector<ClaimHomePlanActivity>
) : TangleInjector<ClaimHomePlanActivity> {
  public override fun inject(target: ClaimHomePlanActivity): Unit {
    injector.injectMembers(target)
  }
}
