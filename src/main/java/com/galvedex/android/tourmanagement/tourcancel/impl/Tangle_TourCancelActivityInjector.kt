/*
 * Adapts Dagger's MembersInjector for TourCancelActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_TourCancelActivityInjector @Inject constructor(
  private val injector: MembersInjector<TourCancelActivity>
) : TangleInjector<TourCancelActivity> {
  public override fun inject(target: TourCancelActivity): Unit {
    injector.injectMembers(target)
  }
}
