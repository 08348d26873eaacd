/*
 * Adapts Dagger's MembersInjector for RentalsInstantTourSchedulingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_RentalsInstantTourSchedulingActivityInjector @Inject constructor(
  private val injector: MembersInjector<RentalsInstantTourSchedulingActivity>
) : TangleInjector<RentalsInstantTourSchedulingActivity> {
  public override fun inject(target: RentalsInstantTourSchedulingActivity): Unit {
    injector.injectMembers(target)
  }
}
