/*
 * Implements the ClaimHomeSavedHomesRowCtaViewModel.Factory interface by forwarding create to the
 * delegate factory's get. createFactoryProvider wraps one Impl in an InstanceFactory, so the
 * returned Provider hands back that same Factory on every request, while each create call still
 * builds a new view model.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel

import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class ClaimHomeSavedHomesRowCtaViewModel_Factory_Impl(
  private val delegateFactory: ClaimHomeSavedHomesRowCtaViewModel_Factory,
) : ClaimHomeSavedHomesRowCtaViewModel.Factory {
  public override fun create(claimHomeNavigationViewModel: ClaimHomeNavigationViewModel):
      ClaimHomeSavedHomesRowCtaViewModel = delegateFactory.get(claimHomeNavigationViewModel)

  public companion object {
    @JvmStatic
    public fun
        createFactoryProvider(delegateFactory: ClaimHomeSavedHomesRowCtaViewModel_Factory):
        Provider<ClaimHomeSavedHomesRowCtaViewModel.Factory> =
        InstanceFactory.create(ClaimHomeSavedHomesRowCtaViewModel_Factory_Impl(delegateFactory))
  }
}
