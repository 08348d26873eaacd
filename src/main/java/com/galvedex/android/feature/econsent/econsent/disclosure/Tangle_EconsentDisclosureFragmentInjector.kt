/*
 * Lets Tangle inject an EconsentDisclosureFragment through the TangleInjector interface by passing
 * the fragment on to a Dagger MembersInjector.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_EconsentDisclosureFragmentInjector @Inject constructor(
  private val injector: MembersInjector<EconsentDisclosureFragment>,
) : TangleInjector<EconsentDisclosureFragment> {
  /**
   * Holds no state beyond the injector, so each call repeats the full injection.
   */
  public override fun inject(target: EconsentDisclosureFragment): Unit {
    injector.injectMembers(target)
  }
}
