/*
 * Adapts VowDetailsViewModel_Factory to the VowDetailsViewModelFactory interface by forwarding
 * create to get. createFactoryProvider wraps one adapter in an InstanceFactory, so every request
 * yields that same adapter.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class VowDetailsViewModel_VowDetailsViewModelFactory_Impl(
    private val delegateFactory: VowDetailsViewModel_Factory,
) : VowDetailsViewModel.VowDetailsViewModelFactory {
  override fun create(hdpEventHandler: (HdpUserEvent) -> Unit): VowDetailsViewModel =
      delegateFactory.get(hdpEventHandler)

  companion object {
    @JvmStatic
    fun createFactoryProvider(delegateFactory: VowDetailsViewModel_Factory):
        Provider<VowDetailsViewModel.VowDetailsViewModelFactory> =
        InstanceFactory.create(VowDetailsViewModel_VowDetailsViewModelFactory_Impl(delegateFactory))
  }
}
