/*
 * Adapts Dagger's MembersInjector for ApplyNowActivity to the TangleInjector interface that TangleGraph
 * calls (in the form Tangle's code generator writes).
 */
package com.galvedex.android.rachel.application.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplyNowActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplyNowActivity>
) : TangleInjector<ApplyNowActivity> {
  public override fun inject(target: ApplyNowActivity): Unit {
    injector.injectMembers(target)
  }
}
