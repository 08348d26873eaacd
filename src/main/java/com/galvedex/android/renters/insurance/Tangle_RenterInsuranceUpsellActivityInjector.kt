/*
 * Adapts Dagger's MembersInjector for RenterInsuranceUpsellActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.renters.insurance

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_RenterInsuranceUpsellActivityInjector @Inject constructor(
  private val injector: MembersInjector<RenterInsuranceUpsellActivity>
) : TangleInjector<RenterInsuranceUpsellActivity> {
  public override fun inject(target: RenterInsuranceUpsellActivity): Unit {
    injector.injectMembers(target)
  }
}
