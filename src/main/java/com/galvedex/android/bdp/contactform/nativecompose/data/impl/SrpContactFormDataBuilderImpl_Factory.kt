/*
 * Implements Dagger's Factory for SrpContactFormDataBuilderImpl and holds one Provider per
 * constructor dependency. create stores the three Providers. get resolves each Provider and passes
 * the results to newInstance. newInstance calls the constructor directly, so it can be used
 * wherever the dependencies are already at hand.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.listingAttribution.data.BdpListingAttributionDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

class SrpContactFormDataBuilderImpl_Factory(
  private val buildingDomainBuilder: Provider<BuildingDomainBuilder>,
  private val buildingContactFormDomainBuilder: Provider<BuildingContactFormDomainBuilder>,
  private val listingAttributionDomainBuilder: Provider<BdpListingAttributionDomainBuilder>,
) : Factory<SrpContactFormDataBuilderImpl> {

  override fun get(): SrpContactFormDataBuilderImpl {
    // Each of the three Providers is resolved on every call, and a new
    // SrpContactFormDataBuilderImpl is returned. The arguments follow the constructor's parameter
    // order.
    return newInstance(
      buildingDomainBuilder.get(),
      buildingContactFormDomainBuilder.get(),
      listingAttributionDomainBuilder.get(),
    )
  }

  companion object {
    @JvmStatic
    fun create(
      buildingDomainBuilder: Provider<BuildingDomainBuilder>,
      buildingContactFormDomainBuilder: Provider<BuildingContactFormDomainBuilder>,
      listingAttributionDomainBuilder: Provider<BdpListingAttributionDomainBuilder>,
    ): SrpContactFormDataBuilderImpl_Factory {
      return SrpContactFormDataBuilderImpl_Factory(
        buildingDomainBuilder,
        buildingContactFormDomainBuilder,
        listingAttributionDomainBuilder,
      )
    }

    /**
     * Bypasses the Providers entirely; the caller supplies ready instances in constructor order.
     */
    @JvmStatic
    fun newInstance(
      buildingDomainBuilder: BuildingDomainBuilder,
      buildingContactFormDomainBuilder: BuildingContactFormDomainBuilder,
      listingAttributionDomainBuilder: BdpListingAttributionDomainBuilder,
    ): SrpContactFormDataBuilderImpl {
      return SrpContactFormDataBuilderImpl(
        buildingDomainBuilder,
        buildingContactFormDomainBuilder,
        listingAttributionDomainBuilder,
      )
    }
  }
}
