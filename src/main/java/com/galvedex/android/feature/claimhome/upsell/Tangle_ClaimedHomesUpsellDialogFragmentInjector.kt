package com.galvedex.android.feature.claimhome.upsell

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_ClaimedHomesUpsellDialogFragmentInjector(
  private val injector: MembersInjector<ClaimedHomesUpsellDialogFragment>
) : TangleInjector<ClaimedHomesUpsellDialogFragment> {
  override fun inject(target: ClaimedHomesUpsellDialogFragment): Unit {
    injector.injectMembers(target)
  }
}
