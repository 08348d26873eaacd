/*
 * Dagger factory that builds RefiEstimateDomainBuilderImpl from two providers, one for the listing
 * sub type builder and one for the affordability estimate builder. Each get asks both providers
 * for an instance and passes them to newInstance. Whether those instances are shared therefore
 * depends on how the providers are scoped.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory
import javax.inject.Provider

public class RefiEstimateDomainBuilderImpl_Factory(
  private val listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
  private val affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilderImpl>,
) : Factory<RefiEstimateDomainBuilderImpl> {
  /**
   * The listing sub type provider is resolved first, then the affordability estimate provider.
   */
  override fun `get`(): RefiEstimateDomainBuilderImpl = newInstance(listingSubTypeDomainBuilder.get(), affordabilityEstimateDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
        affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilderImpl>):
        RefiEstimateDomainBuilderImpl_Factory = RefiEstimateDomainBuilderImpl_Factory(listingSubTypeDomainBuilder, affordabilityEstimateDomainBuilder)

    // Unlike create, this lacks JvmStatic, so Java reaches it through Companion.
    @JvmStatic
    public fun newInstance(listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
        affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilderImpl):
        RefiEstimateDomainBuilderImpl =
        RefiEstimateDomainBuilderImpl(listingSubTypeDomainBuilder, affordabilityEstimateDomainBuilder)
  }
}
