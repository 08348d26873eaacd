/*
 * Adapts Dagger's MembersInjector for ViewAllApplicationActivity to the TangleInjector interface.
 */
package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ViewAllApplicationActivityInjector @Inject constructor(
  private val injector: MembersInjector<ViewAllApplicationActivity>,
) : TangleInjector<ViewAllApplicationActivity> {
  /**
   * Dagger writes the injected members onto the given activity; no new object is returned.
   */
  override fun inject(target: ViewAllApplicationActivity): Unit {
    injector.injectMembers(target)
  }
}
