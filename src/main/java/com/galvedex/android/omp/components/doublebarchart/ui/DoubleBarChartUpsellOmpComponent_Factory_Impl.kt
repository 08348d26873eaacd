/*
 * Adapts the plain factory to the DoubleBarChartUpsellOmpComponent.Factory interface: create
 * forwards the message to the delegate's get, which constructs the component.
 * createFactoryProvider wraps one adapter in a Provider that hands back that same adapter every
 * time.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class DoubleBarChartUpsellOmpComponent_Factory_Impl(
  delegateFactory: DoubleBarChartUpsellOmpComponent_Factory,
) : DoubleBarChartUpsellOmpComponent.Factory {
  private val delegateFactory: DoubleBarChartUpsellOmpComponent_Factory = delegateFactory

  /**
   * No checks or caching here, so each call yields a new component.
   */
  override fun create(chartUpsellData: OmpV2Message): DoubleBarChartUpsellOmpComponent =
      delegateFactory.get(chartUpsellData)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: DoubleBarChartUpsellOmpComponent_Factory):
        Provider<DoubleBarChartUpsellOmpComponent.Factory> =
        InstanceFactory.create(DoubleBarChartUpsellOmpComponent_Factory_Impl(delegateFactory))
  }
}
