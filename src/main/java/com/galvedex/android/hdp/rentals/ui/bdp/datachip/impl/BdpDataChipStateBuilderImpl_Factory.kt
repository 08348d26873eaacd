/*
 * Supplies `BdpDataChipStateBuilderImpl` instances to a Dagger graph. Each of the five constructor
 * dependencies is held as a `Provider`, and `get` resolves all of them and passes them to
 * `newInstance`, which calls the constructor. `create` only wraps the providers, so nothing is
 * resolved until `get` runs.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProviderFactory
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkStateBuilder
import com.galvedex.android.hdp.rentals.ui.instanttour.BdpInstantTourStateBuilder
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences lint and nullness warnings about internal Kotlin use, casts and deprecation in this
 * class.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * The providers are in the same order as the constructor parameters, and `get` and `newInstance`
 * depend on that order.
 */
class BdpDataChipStateBuilderImpl_Factory(
  private val bdpInstantTourStateBuilder: Provider<BdpInstantTourStateBuilder>,
  private val bdpPpcLinkProviderFactory: Provider<BdpPpcLinkProviderFactory>,
  private val bdpPpcLinkStateBuilder: Provider<BdpPpcLinkStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
  private val contactStatusStateBuilder: Provider<RentalContactStatusStateBuilder>
) : Factory<BdpDataChipStateBuilderImpl> {
  /**
   * Calls each provider anew on every `get`, so whether instances are shared depends on how those
   * providers are scoped. This factory itself caches nothing.
   */
  override fun get(): BdpDataChipStateBuilderImpl =
      newInstance(bdpInstantTourStateBuilder.get(), bdpPpcLinkProviderFactory.get(),
      bdpPpcLinkStateBuilder.get(), stringProvider.get(), contactStatusStateBuilder.get())

  companion object {
    // `@JvmStatic` makes this callable from Java as a static method; it builds the factory without
    // touching any provider.
    @JvmStatic
    fun create(
      bdpInstantTourStateBuilder: Provider<BdpInstantTourStateBuilder>,
      bdpPpcLinkProviderFactory: Provider<BdpPpcLinkProviderFactory>,
      bdpPpcLinkStateBuilder: Provider<BdpPpcLinkStateBuilder>,
      stringProvider: Provider<StringProvider>,
      contactStatusStateBuilder: Provider<RentalContactStatusStateBuilder>
    ): BdpDataChipStateBuilderImpl_Factory =
        BdpDataChipStateBuilderImpl_Factory(bdpInstantTourStateBuilder, bdpPpcLinkProviderFactory,
        bdpPpcLinkStateBuilder, stringProvider, contactStatusStateBuilder)

    // Builds an instance straight from already-resolved dependencies, skipping the providers
    // entirely.
    @JvmStatic
    fun newInstance(
      bdpInstantTourStateBuilder: BdpInstantTourStateBuilder,
      bdpPpcLinkProviderFactory: BdpPpcLinkProviderFactory,
      bdpPpcLinkStateBuilder: BdpPpcLinkStateBuilder,
      stringProvider: StringProvider,
      contactStatusStateBuilder: RentalContactStatusStateBuilder
    ): BdpDataChipStateBuilderImpl = BdpDataChipStateBuilderImpl(bdpInstantTourStateBuilder,
        bdpPpcLinkProviderFactory, bdpPpcLinkStateBuilder, stringProvider, contactStatusStateBuilder)
  }
}
