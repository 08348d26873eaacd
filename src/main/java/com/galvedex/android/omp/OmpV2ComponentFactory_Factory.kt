/*
 * Supplies OmpV2ComponentFactory to Dagger through its Factory interface. It holds a Provider for
 * each dependency and resolves them on each get() call.
 */
package com.galvedex.android.omp

import com.galvedex.android.omp.components.UnknownOmpComponent
import com.galvedex.android.omp.components.doublebarchart.ui.DoubleBarChartUpsellOmpComponent
import com.galvedex.android.omp.components.emphasized.EmphasizedUpsellOmpComponent
import com.galvedex.android.omp.components.upsellcard.UpsellCardOmpComponent
import dagger.internal.Factory
import javax.inject.Provider

class OmpV2ComponentFactory_Factory(
  private val upsellCardFactory: Provider<UpsellCardOmpComponent.Factory>,
  private val emphasizedUpsellFactory: Provider<EmphasizedUpsellOmpComponent.Factory>,
  private val doubleBarChartFactory: Provider<DoubleBarChartUpsellOmpComponent.Factory>,
  private val unknownOmpComponentFactory: Provider<UnknownOmpComponent>,
) : Factory<OmpV2ComponentFactory> {
  /**
   * Resolves the three typed factories immediately but passes the UnknownOmpComponent Provider
   * through unresolved, so unknown components are created only when a fallback happens.
   */
  public override fun `get`(): OmpV2ComponentFactory = newInstance(upsellCardFactory.get(),
      emphasizedUpsellFactory.get(), doubleBarChartFactory.get(), unknownOmpComponentFactory)

  public companion object {
    // Only wraps the four providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      upsellCardFactory: Provider<UpsellCardOmpComponent.Factory>,
      emphasizedUpsellFactory: Provider<EmphasizedUpsellOmpComponent.Factory>,
      doubleBarChartFactory: Provider<DoubleBarChartUpsellOmpComponent.Factory>,
      unknownOmpComponentFactory: Provider<UnknownOmpComponent>,
    ): OmpV2ComponentFactory_Factory = OmpV2ComponentFactory_Factory(upsellCardFactory,
        emphasizedUpsellFactory, doubleBarChartFactory, unknownOmpComponentFactory)

    // Builds the factory directly from already-resolved dependencies, so it can be used without
    // going through the providers.
    @JvmStatic
    public fun newInstance(
      upsellCardFactory: UpsellCardOmpComponent.Factory,
      emphasizedUpsellFactory: EmphasizedUpsellOmpComponent.Factory,
      doubleBarChartFactory: DoubleBarChartUpsellOmpComponent.Factory,
      unknownOmpComponentFactory: Provider<UnknownOmpComponent>,
    ): OmpV2ComponentFactory = OmpV2ComponentFactory(upsellCardFactory, emphasizedUpsellFactory,
        doubleBarChartFactory, unknownOmpComponentFactory)
  }
}
