/*
 * Adapts a Dagger MembersInjector to the TangleInjector interface: inject simply forwards to
 * injectMembers, which fills the given PersonalizedPaymentFragment's injected members.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_PersonalizedPaymentFragmentInjector @Inject constructor(
  private val injector: MembersInjector<PersonalizedPaymentFragment>,
) : TangleInjector<PersonalizedPaymentFragment> {
  override fun inject(target: PersonalizedPaymentFragment) {
    injector.injectMembers(target)
  }
}
