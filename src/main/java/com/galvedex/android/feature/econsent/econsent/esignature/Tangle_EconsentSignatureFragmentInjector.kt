/*
 * Lets Tangle inject an EconsentSignatureFragment through the TangleInjector interface by handing
 * the fragment to a Dagger MembersInjector.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_EconsentSignatureFragmentInjector @Inject constructor(
  private val injector: MembersInjector<EconsentSignatureFragment>,
) : TangleInjector<EconsentSignatureFragment> {
  /**
   * Adds no logic of its own; every field is set by the wrapped injector.
   */
  public override fun inject(target: EconsentSignatureFragment): Unit {
    injector.injectMembers(target)
  }
}
