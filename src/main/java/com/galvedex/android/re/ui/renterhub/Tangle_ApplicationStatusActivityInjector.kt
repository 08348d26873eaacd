/*
 * Adapts Dagger's MembersInjector for ApplicationStatusActivity to the TangleInjector interface,
 * so that callers need not know the Dagger type.
 */
package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplicationStatusActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplicationStatusActivity>,
) : TangleInjector<ApplicationStatusActivity> {
  /**
   * Mutates the given activity and returns nothing.
   */
  override fun inject(target: ApplicationStatusActivity): Unit {
    injector.injectMembers(target)
  }
}
