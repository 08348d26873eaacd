/*
 * Builds HomesListDrawerViewModel instances for a Dagger graph by holding one javax.inject
 * Provider per constructor dependency and resolving them on demand. Callers obtain the factory
 * through create, which only stores the nineteen providers, so no dependency is resolved until get
 * is called. Each get call asks every provider for a value and hands the results to newInstance,
 * which runs the view model constructor. Nothing is cached here, so repeated get calls produce
 * separate view model objects, while whether their dependencies are shared is decided by the
 * providers.
 */
package com.galvedex.android.search.results.page.list.drawer

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase
import com.galvedex.android.propertylist.ui.analytics.VowAnalyticsInterface
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.search.results.page.list.drawer.sortsaveheader.SortSaveHeaderStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.vow.VowManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each constructor property is a Provider rather than a resolved object, so building the factory
 * is cheap and resolution waits until get. The property order matches the positional argument
 * order used in get, create and newInstance. Adding or removing a view model dependency therefore
 * means changing all four lists in step. The Compose stability annotation lists no type
 * parameters, which fits a class that declares none.
 */
@StabilityInferred(parameters = 0)
public class HomesListDrawerViewModel_Factory(
  private val application: Provider<Application>,
  private val analytics: Provider<REUIAnalyticsInterface>,
  private val vowAnalytics: Provider<VowAnalyticsInterface>,
  private val propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
  private val homesListStateBuilder: Provider<HomesListStateBuilder>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val filterManager: Provider<SearchFilterManagerInterface>,
  private val sortSaveHeaderStateBuilder: Provider<SortSaveHeaderStateBuilder>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val seeSimilarHomesUseCase: Provider<SeeSimilarHomesUseCase>,
  private val setActionButtonUseCase: Provider<SetActionButtonUseCase>,
  private val telemetry: Provider<Telemetry>,
  private val vowManager: Provider<VowManager>,
  private val rollupCardUseCase: Provider<RollupCardUseCase>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val retrieveSimilarHomesUseCase: Provider<RetrieveSimilarHomesUseCase>,
  private val adManagerUseCaseFactory: Provider<AdManagerUseCaseFactory>,
  private val ctaButtonUseCaseFactory: Provider<CtaButtonUseCaseFactory>
) : Factory<HomesListDrawerViewModel> {
  /**
   * Calls get on every provider exactly once per invocation, in declaration order, then delegates
   * to newInstance. If any provider throws while resolving its binding, the exception propagates
   * and no view model is created. Two calls to this method yield two distinct view model
   * instances. Whether those instances also share, for example, the same telemetry or dispatcher
   * provider object depends on how each binding is scoped.
   */
  public override fun `get`(): HomesListDrawerViewModel = newInstance(
      application.get(),
      analytics.get(),
      vowAnalytics.get(),
      propertyCardDomainBuilder.get(),
      homesListStateBuilder.get(),
      homeUpdateManager.get(),
      dispatcherProvider.get(),
      filterManager.get(),
      sortSaveHeaderStateBuilder.get(),
      featureFlagManager.get(),
      seeSimilarHomesUseCase.get(),
      setActionButtonUseCase.get(),
      telemetry.get(),
      vowManager.get(),
      rollupCardUseCase.get(),
      getTotalMonthlyPriceFeatureUseCase.get(),
      retrieveSimilarHomesUseCase.get(),
      adManagerUseCaseFactory.get(),
      ctaButtonUseCaseFactory.get()
  )

  /**
   * Holds the static-style entry points. Create builds the factory from providers, and newInstance
   * builds the view model from already-resolved values, so code that holds plain objects can skip
   * the providers entirely.
   */
  public companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers. It stores
    // the providers as given without calling any of them, so it can be invoked before any binding
    // is resolved.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      analytics: Provider<REUIAnalyticsInterface>,
      vowAnalytics: Provider<VowAnalyticsInterface>,
      propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      filterManager: Provider<SearchFilterManagerInterface>,
      sortSaveHeaderStateBuilder: Provider<SortSaveHeaderStateBuilder>,
      featureFlagManager: Provider<FeatureFlagManager>,
      seeSimilarHomesUseCase: Provider<SeeSimilarHomesUseCase>,
      setActionButtonUseCase: Provider<SetActionButtonUseCase>,
      telemetry: Provider<Telemetry>,
      vowManager: Provider<VowManager>,
      rollupCardUseCase: Provider<RollupCardUseCase>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      retrieveSimilarHomesUseCase: Provider<RetrieveSimilarHomesUseCase>,
      adManagerUseCaseFactory: Provider<AdManagerUseCaseFactory>,
      ctaButtonUseCaseFactory: Provider<CtaButtonUseCaseFactory>
    ): HomesListDrawerViewModel_Factory = HomesListDrawerViewModel_Factory(application, analytics,
        vowAnalytics, propertyCardDomainBuilder, homesListStateBuilder, homeUpdateManager,
        dispatcherProvider, filterManager, sortSaveHeaderStateBuilder, featureFlagManager,
        seeSimilarHomesUseCase, setActionButtonUseCase, telemetry, vowManager, rollupCardUseCase,
        getTotalMonthlyPriceFeatureUseCase, retrieveSimilarHomesUseCase, adManagerUseCaseFactory,
        ctaButtonUseCaseFactory)

    // Passes the nineteen resolved values straight to the HomesListDrawerViewModel constructor in
    // the same positional order. It adds no checks or defaults of its own, so whatever the view
    // model constructor does with them is the only processing. JvmStatic likewise makes it
    // callable as a plain static method from Java.
    @JvmStatic
    public fun newInstance(
      application: Application,
      analytics: REUIAnalyticsInterface,
      vowAnalytics: VowAnalyticsInterface,
      propertyCardDomainBuilder: PropertyCardDomainBuilder,
      homesListStateBuilder: HomesListStateBuilder,
      homeUpdateManager: HomeUpdateManagerInterface,
      dispatcherProvider: CoroutineDispatcherProvider,
      filterManager: SearchFilterManagerInterface,
      sortSaveHeaderStateBuilder: SortSaveHeaderStateBuilder,
      featureFlagManager: FeatureFlagManager,
      seeSimilarHomesUseCase: SeeSimilarHomesUseCase,
      setActionButtonUseCase: SetActionButtonUseCase,
      telemetry: Telemetry,
      vowManager: VowManager,
      rollupCardUseCase: RollupCardUseCase,
      getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
      retrieveSimilarHomesUseCase: RetrieveSimilarHomesUseCase,
      adManagerUseCaseFactory: AdManagerUseCaseFactory,
      ctaButtonUseCaseFactory: CtaButtonUseCaseFactory
    ): HomesListDrawerViewModel = HomesListDrawerViewModel(application, analytics, vowAnalytics,
        propertyCardDomainBuilder, homesListStateBuilder, homeUpdateManager, dispatcherProvider,
        filterManager, sortSaveHeaderStateBuilder, featureFlagManager, seeSimilarHomesUseCase,
        setActionButtonUseCase, telemetry, vowManager, rollupCardUseCase,
        getTotalMonthlyPriceFeatureUseCase, retrieveSimilarHomesUseCase, adManagerUseCaseFactory,
        ctaButtonUseCaseFactory)
  }
}
