/*
 * Adapts Dagger's MembersInjector for VirtualStagingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.virtualstaging.impl.ui.activity

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_VirtualStagingActivityInjector @Inject constructor(
  private val injector: MembersInjector<VirtualStagingActivity>
) : TangleInjector<VirtualStagingActivity> {
  public override fun inject(target: VirtualStagingActivity): Unit {
    injector.injectMembers(target)
  }
}
