/*
 * Adapts Dagger's MembersInjector for ApplicationOverviewActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.rachel.application.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplicationOverviewActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplicationOverviewActivity>
) : TangleInjector<ApplicationOverviewActivity> {
  public override fun inject(target: ApplicationOverviewActivity): Unit {
    injector.injectMembers(target)
  }
}
