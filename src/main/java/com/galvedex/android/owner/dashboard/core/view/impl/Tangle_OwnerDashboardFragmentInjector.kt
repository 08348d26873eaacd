/*
 * Adapts Dagger's MembersInjector for OwnerDashboardFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.owner.dashboard.core.view.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_OwnerDashboardFragmentInjector @Inject constructor(
  private val injector: MembersInjector<OwnerDashboardFragment>
) : TangleInjector<OwnerDashboardFragment> {
  public override fun inject(target: OwnerDashboardFragment): Unit {
    injector.injectMembers(target)
  }
}
