/*
 * Exposes Dagger member injection for ApplyNowActivity through the TangleInjector interface.
 */
package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ApplyNowActivityInjector @Inject constructor(
  private val injector: MembersInjector<ApplyNowActivity>,
) : TangleInjector<ApplyNowActivity> {
  /**
   * Delegates entirely to Dagger, which sets fields on the passed instance.
   */
  override fun inject(target: ApplyNowActivity): Unit {
    injector.injectMembers(target)
  }
}
