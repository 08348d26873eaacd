/*
 * Adapts Dagger's MembersInjector for ManageToursActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.tourmanagement.managetours

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ManageToursActivityInjector @Inject constructor(
  private val injector: MembersInjector<ManageToursActivity>
) : TangleInjector<ManageToursActivity> {
  public override fun inject(target: ManageToursActivity): Unit {
    injector.injectMembers(target)
  }
}
