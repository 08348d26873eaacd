/*
 * Adapts Dagger's MembersInjector for ClaimedHomesUpsellDialogFragment to the TangleInjector interface that TangleGraph
 * calls.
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
