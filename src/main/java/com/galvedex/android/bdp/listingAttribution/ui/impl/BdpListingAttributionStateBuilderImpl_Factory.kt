/*
 * Dagger factory that builds BdpListingAttributionStateBuilderImpl from two Provider dependencies.
 * create stores the providers. get pulls a current instance from each provider on every call and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl

import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

public class BdpListingAttributionStateBuilderImpl_Factory(
  private val verifiedSourceProviderFactory: Provider<VerifiedSourceProviderFactory>,
  private val bdpOfficeHoursProviderFactory: Provider<BdpOfficeHoursProviderFactory>
) : Factory<BdpListingAttributionStateBuilderImpl> {
  /**
   * Resolves both providers in declared order on each call and builds a new builder, with no
   * instance cached here.
   */
  override fun `get`(): BdpListingAttributionStateBuilderImpl = newInstance(
      verifiedSourceProviderFactory.get(), bdpOfficeHoursProviderFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      verifiedSourceProviderFactory: Provider<VerifiedSourceProviderFactory>,
      bdpOfficeHoursProviderFactory: Provider<BdpOfficeHoursProviderFactory>
    ): BdpListingAttributionStateBuilderImpl_Factory =
        BdpListingAttributionStateBuilderImpl_Factory(verifiedSourceProviderFactory,
        bdpOfficeHoursProviderFactory)

    // Lets callers construct the builder straight from ready instances, without Provider wrappers.
    @JvmStatic
    public fun newInstance(
      verifiedSourceProviderFactory: VerifiedSourceProviderFactory,
      bdpOfficeHoursProviderFactory: BdpOfficeHoursProviderFactory
    ): BdpListingAttributionStateBuilderImpl = BdpListingAttributionStateBuilderImpl(
        verifiedSourceProviderFactory, bdpOfficeHoursProviderFactory)
  }
}
