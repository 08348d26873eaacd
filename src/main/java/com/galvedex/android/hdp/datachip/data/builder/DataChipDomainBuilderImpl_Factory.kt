/*
 * Supplies DataChipDomainBuilderImpl to Dagger by combining six sub-builders: chip elements, price
 * change, address, bathroom, home type and new construction type. create() captures their
 * Providers. get() resolves all six at call time and forwards them to newInstance, which alone
 * invokes the constructor.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.hometype.HomeTypeBuilder

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The fields hold unresolved Providers, so each sub-builder is fetched only when get() is called.
 * Their order must stay aligned with create(), newInstance and the constructor.
 */
class DataChipDomainBuilderImpl_Factory(
  private val chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
  private val priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
  private val bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
  private val homeTypeBuilder: Provider<HomeTypeBuilder>,
  private val newConstructionTypeBuilder: Provider<NewConstructionTypeBuilder>
) : Factory<DataChipDomainBuilderImpl> {
  /**
   * Each call asks every provider anew. Unscoped sub-builders are therefore new per
   * DataChipDomainBuilderImpl, and a throwing provider stops construction.
   */
  override fun `get`(): DataChipDomainBuilderImpl =
      newInstance(chipElementsDomainBuilder.get(), priceChangeInfoBuilder.get(),
      addressInfoBuilder.get(), bathroomInfoBuilder.get(), homeTypeBuilder.get(),
      newConstructionTypeBuilder.get())

  companion object {
    @JvmStatic
    fun create(
      chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
      priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
      addressInfoBuilder: Provider<AddressInfoBuilder>,
      bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
      homeTypeBuilder: Provider<HomeTypeBuilder>,
      newConstructionTypeBuilder: Provider<NewConstructionTypeBuilder>
    ): DataChipDomainBuilderImpl_Factory = DataChipDomainBuilderImpl_Factory(chipElementsDomainBuilder,
        priceChangeInfoBuilder, addressInfoBuilder, bathroomInfoBuilder, homeTypeBuilder,
        newConstructionTypeBuilder)

    // Accepts already-resolved sub-builders so callers can build the composite directly without
    // Providers.
    @JvmStatic
    fun newInstance(
      chipElementsDomainBuilder: ChipElementsDomainBuilder,
      priceChangeInfoBuilder: PriceChangeInfoBuilder,
      addressInfoBuilder: AddressInfoBuilder,
      bathroomInfoBuilder: BathroomInfoBuilder,
      homeTypeBuilder: HomeTypeBuilder,
      newConstructionTypeBuilder: NewConstructionTypeBuilder
    ): DataChipDomainBuilderImpl = DataChipDomainBuilderImpl(chipElementsDomainBuilder,
        priceChangeInfoBuilder, addressInfoBuilder, bathroomInfoBuilder, homeTypeBuilder,
        newConstructionTypeBuilder)
  }
}
