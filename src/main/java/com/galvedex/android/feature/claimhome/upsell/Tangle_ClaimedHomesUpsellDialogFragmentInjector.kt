package com.galvedex.android.feature.claimhome.upsell

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ClaimedHomesUpsellDialogFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ClaimedHomesUpsellDialogFragment>
) : TangleInjector<ClaimedHomesUpsellDialogFragment> {
  override fun inject(target: ClaimedHomesUpsellDialogFragment): Unit {
    injector.injectMembers(target)
  }
}
