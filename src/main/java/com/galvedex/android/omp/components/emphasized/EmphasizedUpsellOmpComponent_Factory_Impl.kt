/*
 * Adapts the delegate factory to the EmphasizedUpsellOmpComponent.Factory interface, so that each
 * create call passes its message straight to the delegate's get. The companion object wraps one
 * adapter in a provider that always returns that same instance.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import dagger.internal.InstanceFactory
import dagger.internal.Provider

@StabilityInferred(parameters = 1)
public class EmphasizedUpsellOmpComponent_Factory_Impl : EmphasizedUpsellOmpComponent.Factory {
  private val delegateFactory: EmphasizedUpsellOmpComponent_Factory

  public constructor(delegateFactory: EmphasizedUpsellOmpComponent_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * Holds no state apart from the delegate, so every call goes through the delegate's get.
   */
  public override fun create(data: OmpPropertyFragmentV2.OmpV2Message): EmphasizedUpsellOmpComponent =
      delegateFactory.get(data)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: EmphasizedUpsellOmpComponent_Factory):
        Provider<EmphasizedUpsellOmpComponent.Factory> =
        InstanceFactory.create(EmphasizedUpsellOmpComponent_Factory_Impl(delegateFactory))
  }
}
