/*
 * Builds HdpAnalyticsUseCaseImpl instances for Dagger dependency injection from eight providers.
 * The create function wraps the providers in a factory. Each get call then pulls one value from
 * every provider and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. The factory holds only the providers, so every get call builds a new use
 * case object; whether its dependencies are shared depends on how the providers are scoped.
 */
package com.galvedex.android.hdp.analytics.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.analytics.GetCustomVarsFromJsonUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a javax.inject Provider, so no dependency is fetched when the factory is built,
 * only when its own get method runs.
 */
public class HdpAnalyticsUseCaseImpl_Factory(
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val getCustomVarsFromJsonUseCase: Provider<GetCustomVarsFromJsonUseCase>,
  private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
  private val getClickstreamFinancingCTAUseCase: Provider<GetClickstreamFinancingCTAUseCase>,
  private val getClickstreamHDPMortgageRowDetailsUseCase: Provider<GetClickstreamHDPMortgageRowDetailsUseCase>,
  private val activityProvider: Provider<ActivityProvider>
) : Factory<HdpAnalyticsUseCaseImpl> {
  /**
   * Calls every provider once per invocation, in the listed order, then hands the results to
   * newInstance. An exception thrown by any provider stops the call before the use case is
   * constructed.
   */
  override fun `get`(): HdpAnalyticsUseCaseImpl = newInstance(zillowAnalytics.get(),
      reUiAnalytics.get(), hdpStickyParametersBuilderUseCase.get(),
      getCustomVarsFromJsonUseCase.get(), propertyInfoBuilder.get(),
      getClickstreamFinancingCTAUseCase.get(), getClickstreamHDPMortgageRowDetailsUseCase.get(),
      activityProvider.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create on the class itself instead of through the
    // Companion object.
    @JvmStatic
    public fun create(zillowAnalytics: Provider<ZillowAnalyticsInterface>,
        reUiAnalytics: Provider<REUIAnalyticsInterface>,
        hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
        getCustomVarsFromJsonUseCase: Provider<GetCustomVarsFromJsonUseCase>,
        propertyInfoBuilder: Provider<PropertyInfoBuilder>,
        getClickstreamFinancingCTAUseCase: Provider<GetClickstreamFinancingCTAUseCase>,
        getClickstreamHDPMortgageRowDetailsUseCase: Provider<GetClickstreamHDPMortgageRowDetailsUseCase>,
        activityProvider: Provider<ActivityProvider>): HdpAnalyticsUseCaseImpl_Factory =
        HdpAnalyticsUseCaseImpl_Factory(zillowAnalytics, reUiAnalytics,
        hdpStickyParametersBuilderUseCase, getCustomVarsFromJsonUseCase, propertyInfoBuilder,
        getClickstreamFinancingCTAUseCase, getClickstreamHDPMortgageRowDetailsUseCase,
        activityProvider)

    // Takes already resolved dependencies rather than providers, so a caller that holds them can
    // build the use case without wrapping each one in a Provider.
    @JvmStatic
    public fun newInstance(zillowAnalytics: ZillowAnalyticsInterface,
        reUiAnalytics: REUIAnalyticsInterface,
        hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
        getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
        propertyInfoBuilder: PropertyInfoBuilder,
        getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
        getClickstreamHDPMortgageRowDetailsUseCase: GetClickstreamHDPMortgageRowDetailsUseCase,
        activityProvider: ActivityProvider): HdpAnalyticsUseCaseImpl =
        HdpAnalyticsUseCaseImpl(zillowAnalytics, reUiAnalytics, hdpStickyParametersBuilderUseCase,
        getCustomVarsFromJsonUseCase, propertyInfoBuilder, getClickstreamFinancingCTAUseCase,
        getClickstreamHDPMortgageRowDetailsUseCase, activityProvider)
  }
}
