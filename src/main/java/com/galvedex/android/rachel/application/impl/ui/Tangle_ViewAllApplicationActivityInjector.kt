/*
 * Adapts Dagger's MembersInjector for ViewAllApplicationActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.rachel.application.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ViewAllApplicationActivityInjector @Inject constructor(
  private val injector: MembersInjector<ViewAllApplicationActivity>
) : TangleInjector<ViewAllApplicationActivity> {
  public override fun inject(target: ViewAllApplicationActivity): Unit {
    injector.injectMembers(target)
  }
}
