/*
 * Builds ShowcaseDetailsFetcher instances for Dagger's object graph from fifteen collaborators,
 * each supplied through a javax.inject Provider. The graph calls create once to wrap the providers
 * in a factory. It then calls get whenever it needs a fetcher, and get resolves every provider in
 * turn and passes the results to newInstance, the only place the constructor is called. Callers
 * that already hold concrete dependencies can call newInstance directly, without providers. Both
 * the instance and the companion report their initialization through ReaperInternal.logMethodEntry
 * with fixed identifiers.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.showcase.module.repository.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The factory keeps the providers rather than their values, so nothing is resolved until get runs,
 * and a provider that throws fails only at that point.
 */
public class ShowcaseDetailsFetcher_Factory(
  private val hdpVariantConverter: Provider<HdpVariantConverter>,
  private val hdpRepository: Provider<HdpRepository>,
  private val favoriteStateManager: Provider<FavoriteStateManager>,
  private val hideHomeManager: Provider<HideHomeManager>,
  private val streetViewManager: Provider<StreetViewManager>,
  private val apolloQueryIssuer: Provider<ApolloQueryIssuer>,
  private val showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
  private val showcaseHubAndSpokeDomainBuilder: Provider<ShowcaseHubAndSpokeDomainBuilder>,
  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
  private val showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,
  private val showcaseHubAndSpokeTreatmentUseCase:
      Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  private val showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
  private val hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
) : Factory<ShowcaseDetailsFetcher> {
  /**
   * Runs on every construction, so each factory instance logs one entry with this identifier; the
   * companion's initializer also logs the same value.
   */
  init {
    ReaperInternal.logMethodEntry(-4775451534689805247L)
  }

  /**
   * Each call resolves every provider once, in constructor order, and always returns a new fetcher
   * built by newInstance. Whether the dependencies are shared between fetchers depends on each
   * provider's own scoping. Since all fifteen parameter types differ, an argument placed in the
   * wrong slot fails to compile instead of being silently miswired.
   */
  public override fun `get`(): ShowcaseDetailsFetcher {
    return newInstance(hdpVariantConverter.get(), hdpRepository.get(), favoriteStateManager.get(),
        hideHomeManager.get(), streetViewManager.get(), apolloQueryIssuer.get(),
        showcasePropertyDomainBuilder.get(), showcaseHubAndSpokeDomainBuilder.get(),
        mortgageDataUseCase.get(), showcaseApolloFetcher.get(),
        showcaseHubAndSpokeTreatmentUseCase.get(), favoriteHomeManager.get(),
        showcaseHdpEventHandler.get(), hdpWebViewUriUseCase.get(),
        showcaseAnalyticsEventHandler.get())
  }

  public companion object {
    /**
     * Runs once, when the class is first initialized, before create or newInstance can be used; it
     * logs the identifier the instance init uses plus a second one of its own.
     */
    init {
      ReaperInternal.logMethodEntry(-4775451534689805247L)
      ReaperInternal.logMethodEntry(3661592785936689018L)
    }

    @JvmStatic
    public fun create(
      hdpVariantConverter: Provider<HdpVariantConverter>,
      hdpRepository: Provider<HdpRepository>,
      favoriteStateManager: Provider<FavoriteStateManager>,
      hideHomeManager: Provider<HideHomeManager>,
      streetViewManager: Provider<StreetViewManager>,
      apolloQueryIssuer: Provider<ApolloQueryIssuer>,
      showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
      showcaseHubAndSpokeDomainBuilder: Provider<ShowcaseHubAndSpokeDomainBuilder>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
      showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,
      showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
      hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
    ): ShowcaseDetailsFetcher_Factory = ShowcaseDetailsFetcher_Factory(hdpVariantConverter,
        hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager,
        apolloQueryIssuer, showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder,
        mortgageDataUseCase, showcaseApolloFetcher, showcaseHubAndSpokeTreatmentUseCase,
        favoriteHomeManager, showcaseHdpEventHandler, hdpWebViewUriUseCase,
        showcaseAnalyticsEventHandler)

    /**
     * This parameter list, create, get and the fields must all follow the ShowcaseDetailsFetcher
     * constructor's order, so adding a dependency means updating each of them.
     */
    @JvmStatic
    public fun newInstance(
      hdpVariantConverter: HdpVariantConverter,
      hdpRepository: HdpRepository,
      favoriteStateManager: FavoriteStateManager,
      hideHomeManager: HideHomeManager,
      streetViewManager: StreetViewManager,
      apolloQueryIssuer: ApolloQueryIssuer,
      showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
      showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
      mortgageDataUseCase: MortgageDataUseCase,
      showcaseApolloFetcher: ShowcaseApolloFetcher,
      showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
      favoriteHomeManager: FavoriteHomeManagerInterface,
      showcaseHdpEventHandler: ShowcaseHdpEventHandler,
      hdpWebViewUriUseCase: HdpWebViewUriUseCase,
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    ): ShowcaseDetailsFetcher = ShowcaseDetailsFetcher(hdpVariantConverter, hdpRepository,
        favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer,
        showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder, mortgageDataUseCase,
        showcaseApolloFetcher, showcaseHubAndSpokeTreatmentUseCase, favoriteHomeManager,
        showcaseHdpEventHandler, hdpWebViewUriUseCase, showcaseAnalyticsEventHandler)
  }
}
