/*
 * Dagger factory that assembles BuildingHubAndSpokeDetailsFetcher from twelve providers. They
 * cover building queries, HDP and mappable repositories, favorites, street view, analytics,
 * telemetry and rental contact handling. create() only stores the providers, and get() resolves
 * all of them and forwards the values to newInstance(), which calls the fetcher's constructor
 * directly. Nothing is kept between calls beyond the providers themselves.
 */
package com.galvedex.android.bdp.framework.data

import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each provider field lines up one-to-one, in the same order, with a constructor parameter of the
 * fetcher. Adding or removing a dependency means changing these fields, get(), create() and
 * newInstance() together.
 */
public class BuildingHubAndSpokeDetailsFetcher_Factory(
  private val bdpInfoQueryUseCase: Provider<BdpInfoQueryUseCase>,
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val favoriteStateManager: Provider<FavoriteStateManager>,
  private val streetViewManager: Provider<StreetViewManager>,
  private val apolloQueryIssuer: Provider<ApolloQueryIssuer>,
  private val bdpPropertyDomainBuilder: Provider<BdpHubAndSpokePropertyDomainBuilder>,
  private val bdpMappableUseCase: Provider<BuildingMappableUseCase>,
  private val bdpTelemetryEventHandler: Provider<BdpTelemetryEventHandler>,
  private val bdpAnalyticsUseCase: Provider<BdpAnalyticsUseCase>,
  private val rentalContactFormRepository: Provider<RentalContactFormRepository>,
  private val defaultRentalEventHandler: Provider<DefaultRentalEventHandler>
) : Factory<BuildingHubAndSpokeDetailsFetcher> {
  /**
   * Every call resolves all twelve providers left to right and returns a new fetcher, so a
   * dependency is shared only when its provider is scoped. If any provider throws, the later ones
   * are not called and nothing is built.
   */
  override fun `get`(): BuildingHubAndSpokeDetailsFetcher = newInstance(bdpInfoQueryUseCase.get(),
      hdpRepository.get(), mappableItemRepository.get(), favoriteStateManager.get(),
      streetViewManager.get(), apolloQueryIssuer.get(), bdpPropertyDomainBuilder.get(),
      bdpMappableUseCase.get(), bdpTelemetryEventHandler.get(), bdpAnalyticsUseCase.get(),
      rentalContactFormRepository.get(), defaultRentalEventHandler.get())

  /**
   * JvmStatic lets Java callers invoke create() and newInstance() as static methods on the factory
   * class.
   */
  public companion object {
    // Wraps the providers without resolving any of them, so building the factory does not touch
    // the dependencies themselves.
    @JvmStatic
    public fun create(bdpInfoQueryUseCase: Provider<BdpInfoQueryUseCase>,
        hdpRepository: Provider<HdpRepository>,
        mappableItemRepository: Provider<MappableItemRepository>,
        favoriteStateManager: Provider<FavoriteStateManager>,
        streetViewManager: Provider<StreetViewManager>,
        apolloQueryIssuer: Provider<ApolloQueryIssuer>,
        bdpPropertyDomainBuilder: Provider<BdpHubAndSpokePropertyDomainBuilder>,
        bdpMappableUseCase: Provider<BuildingMappableUseCase>,
        bdpTelemetryEventHandler: Provider<BdpTelemetryEventHandler>,
        bdpAnalyticsUseCase: Provider<BdpAnalyticsUseCase>,
        rentalContactFormRepository: Provider<RentalContactFormRepository>,
        defaultRentalEventHandler: Provider<DefaultRentalEventHandler>):
        BuildingHubAndSpokeDetailsFetcher_Factory = BuildingHubAndSpokeDetailsFetcher_Factory(bdpInfoQueryUseCase,
        hdpRepository, mappableItemRepository, favoriteStateManager, streetViewManager,
        apolloQueryIssuer, bdpPropertyDomainBuilder, bdpMappableUseCase, bdpTelemetryEventHandler,
        bdpAnalyticsUseCase, rentalContactFormRepository, defaultRentalEventHandler)

    // Bypasses the providers for callers that already hold all twelve dependencies, and passes
    // them positionally to the constructor.
    @JvmStatic
    public fun newInstance(bdpInfoQueryUseCase: BdpInfoQueryUseCase,
        hdpRepository: HdpRepository, mappableItemRepository: MappableItemRepository,
        favoriteStateManager: FavoriteStateManager, streetViewManager: StreetViewManager,
        apolloQueryIssuer: ApolloQueryIssuer,
        bdpPropertyDomainBuilder: BdpHubAndSpokePropertyDomainBuilder,
        bdpMappableUseCase: BuildingMappableUseCase,
        bdpTelemetryEventHandler: BdpTelemetryEventHandler, bdpAnalyticsUseCase: BdpAnalyticsUseCase,
        rentalContactFormRepository: RentalContactFormRepository,
        defaultRentalEventHandler: DefaultRentalEventHandler):
        BuildingHubAndSpokeDetailsFetcher = BuildingHubAndSpokeDetailsFetcher(bdpInfoQueryUseCase,
        hdpRepository, mappableItemRepository, favoriteStateManager, streetViewManager,
        apolloQueryIssuer, bdpPropertyDomainBuilder, bdpMappableUseCase, bdpTelemetryEventHandler,
        bdpAnalyticsUseCase, rentalContactFormRepository, defaultRentalEventHandler)
  }
}
