/*
 * Dagger factory that assembles VowNoGateHdpFetcher from seven dependencies, each supplied through
 * a javax.inject Provider. get resolves every provider and passes the results to newInstance,
 * which calls the fetcher's constructor, while create only captures the providers. The parameter
 * order in all three places must match the constructor, so any change to the constructor has to be
 * mirrored here.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are kept unresolved, so the dependencies are obtained only when get runs, and
 * again on each run unless a provider itself returns a shared instance.
 */
class VowNoGateHdpFetcher_Factory(
  private val apolloQueryIssuer: Provider<ApolloQueryIssuer>,
  private val hdpRepository: Provider<HdpRepository>,
  private val forSaleDetailsFetcherHelper: Provider<ForSaleDetailsFetcherHelper>,
  private val hubAndSpokeDomainBuilder: Provider<VowNoGateHubAndSpokeDomainBuilder>,
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>
) : Factory<VowNoGateHdpFetcher> {
  /**
   * The providers are resolved left to right in constructor order, so any side effects of
   * obtaining one dependency happen before the next is requested.
   */
  override fun get(): VowNoGateHdpFetcher = newInstance(apolloQueryIssuer.get(), hdpRepository.get(),
      forSaleDetailsFetcherHelper.get(), hubAndSpokeDomainBuilder.get(), favoriteHomeManager.get(),
      hdpAnalyticsUseCase.get(), propertyTagsUseCase.get())

  public companion object {
    // JvmStatic lets Java callers invoke create on the class itself, whereas newInstance lacks it
    // and is reached from Java through the Companion.
    @JvmStatic
    public fun create(
      apolloQueryIssuer: Provider<ApolloQueryIssuer>,
      hdpRepository: Provider<HdpRepository>,
      forSaleDetailsFetcherHelper: Provider<ForSaleDetailsFetcherHelper>,
      hubAndSpokeDomainBuilder: Provider<VowNoGateHubAndSpokeDomainBuilder>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>
    ): VowNoGateHdpFetcher_Factory = VowNoGateHdpFetcher_Factory(apolloQueryIssuer, hdpRepository,
        forSaleDetailsFetcherHelper, hubAndSpokeDomainBuilder, favoriteHomeManager,
        hdpAnalyticsUseCase, propertyTagsUseCase)

    // Takes dependencies that are already resolved, so a caller can build a fetcher without any
    // Providers.
    @JvmStatic
    public fun newInstance(
      apolloQueryIssuer: ApolloQueryIssuer,
      hdpRepository: HdpRepository,
      forSaleDetailsFetcherHelper: ForSaleDetailsFetcherHelper,
      hubAndSpokeDomainBuilder: VowNoGateHubAndSpokeDomainBuilder,
      favoriteHomeManager: FavoriteHomeManagerInterface,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      propertyTagsUseCase: PropertyTagsUseCase
    ): VowNoGateHdpFetcher = VowNoGateHdpFetcher(apolloQueryIssuer, hdpRepository,
        forSaleDetailsFetcherHelper, hubAndSpokeDomainBuilder, favoriteHomeManager,
        hdpAnalyticsUseCase, propertyTagsUseCase)
  }
}
