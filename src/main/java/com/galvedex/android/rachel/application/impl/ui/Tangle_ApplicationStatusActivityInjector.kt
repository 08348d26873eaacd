/*
 * Adapts Dagger's MembersInjector for ApplicationStatusActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.rachel.application.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplicationStatusActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplicationStatusActivity>
) : TangleInjector<ApplicationStatusActivity> {
  public override fun inject(target: ApplicationStatusActivity): Unit {
    injector.injectMembers(target)
  }
}
