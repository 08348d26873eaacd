/*
 * Implements the view model's assisted Factory by forwarding each create call to a
 * SavedHomesRowCtaFilteringViewModel_Factory. createFactoryProvider wraps one such implementation
 * in an InstanceFactory, so the returned Provider hands back that same object on every get.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class SavedHomesRowCtaFilteringViewModel_Factory_Impl : SavedHomesRowCtaFilteringViewModel
    .Factory {
  private val delegateFactory: SavedHomesRowCtaFilteringViewModel_Factory

  public constructor(delegateFactory: SavedHomesRowCtaFilteringViewModel_Factory) {
    this.delegateFactory = delegateFactory
  }

  // The item list passes straight through to the delegate's get, which resolves the injected
  // dependencies.
  public override fun create(mappableItems: List<MappableItem>): SavedHomesRowCtaFilteringViewModel
      = delegateFactory.get(mappableItems)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: SavedHomesRowCtaFilteringViewModel_Factory):
        Provider<SavedHomesRowCtaFilteringViewModel.Factory> {
      val factory = SavedHomesRowCtaFilteringViewModel_Factory_Impl(delegateFactory)
      return InstanceFactory.create<SavedHomesRowCtaFilteringViewModel.Factory>(factory)
    }
  }
}
