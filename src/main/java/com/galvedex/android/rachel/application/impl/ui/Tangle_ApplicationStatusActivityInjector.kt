/*
 * Adapts Dagger's MembersInjector for ApplicationStatusActivity to the TangleInjector interface that TangleGraph
 * calls (in the form Tangle's code generator writes).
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
