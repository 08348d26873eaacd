/*
 * Adapts Dagger's MembersInjector for ApplyNowActivity to the TangleInjector interface that TangleGraph
 * calls.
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
