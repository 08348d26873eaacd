/*
 * Builds PropertyPagerViewModel instances for the Dagger graph, holding one javax.inject Provider
 * for each of the view model's twelve constructor dependencies. Calling get on the factory
 * resolves every Provider at that moment and passes the results to newInstance, which invokes the
 * view model constructor in the same parameter order. The companion's create wraps a set of
 * Providers into a new factory, while newInstance serves callers that already hold resolved
 * dependencies. The factory keeps no state besides the Provider references it was built with.
 */
package com.galvedex.android.propertypager

import android.app.Application

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.propertycard.cta.RetrieveCtaUseCase
import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each parameter is a Provider rather than the dependency itself, so nothing is resolved when the
 * factory is built. The parameter order mirrors create, newInstance and the view model
 * constructor, and all four must change together.
 */
public class PropertyPagerViewModel_Factory(
  private val propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
  private val propertyCardStateBuilder: Provider<PropertyCardStateBuilder>,
  private val buildInfo: Provider<BuildInfo>,
  private val setActionButtonUseCase: Provider<SetActionButtonUseCase>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val analytics: Provider<REUIAnalyticsInterface>,
  private val retrieveSimilarHomesUseCase: Provider<RetrieveSimilarHomesUseCase>,
  private val seeSimilarHomesUseCase: Provider<SeeSimilarHomesUseCase>,
  private val application: Provider<Application>,
  private val retrieveCtaUseCase: Provider<RetrieveCtaUseCase>,
  private val srpContactFormNativeLauncherUseCase:
      Provider<SRPContactFormNativeLauncherUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<PropertyPagerViewModel> {
  /**
   * Every Provider's get runs once per call and a fresh PropertyPagerViewModel is constructed each
   * time. Whether the dependencies themselves are shared between view models depends on how each
   * Provider is bound.
   */
  public override fun `get`(): PropertyPagerViewModel {
    // Arguments are passed by position. Because all twelve parameter types differ, a mismatch in
    // order fails to compile rather than wiring the wrong dependency.
    return newInstance(
      propertyCardDomainBuilder.`get`(),
      propertyCardStateBuilder.`get`(),
      buildInfo.`get`(),
      setActionButtonUseCase.`get`(),
      getTotalMonthlyPriceFeatureUseCase.`get`(),
      analytics.`get`(),
      retrieveSimilarHomesUseCase.`get`(),
      seeSimilarHomesUseCase.`get`(),
      application.`get`(),
      retrieveCtaUseCase.`get`(),
      srpContactFormNativeLauncherUseCase.`get`(),
      featureFlagManager.`get`(),
    )
  }

  public companion object {
    /**
     * JvmStatic exposes create as a static method on the Java class, so Java callers do not need
     * to go through Companion.
     */
    @JvmStatic
    public fun create(
      propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
      propertyCardStateBuilder: Provider<PropertyCardStateBuilder>,
      buildInfo: Provider<BuildInfo>,
      setActionButtonUseCase: Provider<SetActionButtonUseCase>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      analytics: Provider<REUIAnalyticsInterface>,
      retrieveSimilarHomesUseCase: Provider<RetrieveSimilarHomesUseCase>,
      seeSimilarHomesUseCase: Provider<SeeSimilarHomesUseCase>,
      application: Provider<Application>,
      retrieveCtaUseCase: Provider<RetrieveCtaUseCase>,
      srpContactFormNativeLauncherUseCase: Provider<SRPContactFormNativeLauncherUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): PropertyPagerViewModel_Factory {
      // Only stores the Providers. No dependency is resolved until get is called on the returned
      // factory.
      return PropertyPagerViewModel_Factory(
        propertyCardDomainBuilder,
        propertyCardStateBuilder,
        buildInfo,
        setActionButtonUseCase,
        getTotalMonthlyPriceFeatureUseCase,
        analytics,
        retrieveSimilarHomesUseCase,
        seeSimilarHomesUseCase,
        application,
        retrieveCtaUseCase,
        srpContactFormNativeLauncherUseCase,
        featureFlagManager,
      )
    }

    /**
     * Takes already-resolved dependencies, so it performs no Provider lookups. It is the only
     * place in this factory that calls the view model constructor.
     */
    @JvmStatic
    public fun newInstance(
      propertyCardDomainBuilder: PropertyCardDomainBuilder,
      propertyCardStateBuilder: PropertyCardStateBuilder,
      buildInfo: BuildInfo,
      setActionButtonUseCase: SetActionButtonUseCase,
      getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
      analytics: REUIAnalyticsInterface,
      retrieveSimilarHomesUseCase: RetrieveSimilarHomesUseCase,
      seeSimilarHomesUseCase: SeeSimilarHomesUseCase,
      application: Application,
      retrieveCtaUseCase: RetrieveCtaUseCase,
      srpContactFormNativeLauncherUseCase: SRPContactFormNativeLauncherUseCase,
      featureFlagManager: FeatureFlagManager,
    ): PropertyPagerViewModel {
      return PropertyPagerViewModel(
        propertyCardDomainBuilder,
        propertyCardStateBuilder,
        buildInfo,
        setActionButtonUseCase,
        getTotalMonthlyPriceFeatureUseCase,
        analytics,
        retrieveSimilarHomesUseCase,
        seeSimilarHomesUseCase,
        application,
        retrieveCtaUseCase,
        srpContactFormNativeLauncherUseCase,
        featureFlagManager,
      )
    }
  }
}
