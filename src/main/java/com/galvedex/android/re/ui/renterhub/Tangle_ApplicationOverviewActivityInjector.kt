/*
 * Wraps a Dagger MembersInjector so that ApplicationOverviewActivity can be injected through the
 * TangleInjector interface.
 */
package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplicationOverviewActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplicationOverviewActivity>,
) : TangleInjector<ApplicationOverviewActivity> {
  /**
   * Passes the target straight to Dagger, which sets its injected members in place.
   */
  override fun inject(target: ApplicationOverviewActivity): Unit {
    injector.injectMembers(target)
  }
}
