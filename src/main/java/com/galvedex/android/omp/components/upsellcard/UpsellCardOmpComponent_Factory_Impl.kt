/*
 * Adapts UpsellCardOmpComponent_Factory to the component's Factory interface, forwarding each
 * create call to the delegate's get method.
 */
package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class UpsellCardOmpComponent_Factory_Impl(
  private val delegateFactory: UpsellCardOmpComponent_Factory
) : UpsellCardOmpComponent.Factory {
  override fun create(data: OmpPropertyFragmentV2.OmpV2Message): UpsellCardOmpComponent = delegateFactory.get(data)

  companion object {
    @JvmStatic
    fun createFactoryProvider(delegateFactory: UpsellCardOmpComponent_Factory):
        Provider<UpsellCardOmpComponent.Factory> = InstanceFactory.create(UpsellCardOmpComponent_Factory_Impl(delegateFactory))
  }
}
