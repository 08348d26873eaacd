/*
 * Adapts Dagger's MembersInjector for ZgTourTmpRescheduleFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZgTourTmpRescheduleFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ZgTourTmpRescheduleFragment>
) : TangleInjector<ZgTourTmpRescheduleFragment> {
  public override fun inject(target: ZgTourTmpRescheduleFragment): Unit {
    injector.injectMembers(target)
  }
}
