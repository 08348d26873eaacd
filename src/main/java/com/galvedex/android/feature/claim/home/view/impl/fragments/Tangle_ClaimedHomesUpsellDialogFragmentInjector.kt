/*
 * Adapts Dagger's MembersInjector for ClaimedHomesUpsellDialogFragment to the TangleInjector interface that TangleGraph
 * calls (in the form Tangle's code generator writes).
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ClaimedHomesUpsellDialogFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ClaimedHomesUpsellDialogFragment>
) : TangleInjector<ClaimedHomesUpsellDialogFragment> {
  public override fun inject(target: ClaimedHomesUpsellDialogFragment): Unit {
    injector.injectMembers(target)
  }
}
