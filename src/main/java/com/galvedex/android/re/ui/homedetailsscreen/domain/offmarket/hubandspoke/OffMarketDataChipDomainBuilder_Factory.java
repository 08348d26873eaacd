/*
 * Supplies OffMarketDataChipDomainBuilder instances to Dagger by holding one provider per
 * dependency and resolving them only when an instance is requested. The constructor stores the
 * five providers, get pulls one value from each and passes them to newInstance, and the static
 * create and newInstance methods expose those same two steps.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder;
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder;
import com.galvedex.android.hdp.hometype.HomeTypeBuilder;
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder;
import com.galvedex.android.resource.provider.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketDataChipDomainBuilder_Factory implements Factory<OffMarketDataChipDomainBuilder> {
  /**
   * Each dependency is kept as an unresolved provider, so it is fetched again on every get call
   * rather than once when this factory is built.
   */
  private final Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider;

  private final Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider;

  private final Provider<AddressInfoBuilder> addressInfoBuilderProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeTypeBuilder> homeTypeBuilderProvider;

  public OffMarketDataChipDomainBuilder_Factory(
      Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider,
      Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider,
      Provider<AddressInfoBuilder> addressInfoBuilderProvider,
      Provider<StringProvider> stringProvider, Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    // Records entry into the constructor under a fixed identifier before any field is assigned;
    // nothing from the caller is passed to it.
    ReaperInternal.logMethodEntry(8076218039249742108L);
    this.chipElementsDomainBuilderProvider = chipElementsDomainBuilderProvider;
    this.priceChangeInfoBuilderProvider = priceChangeInfoBuilderProvider;
    this.addressInfoBuilderProvider = addressInfoBuilderProvider;
    this.stringProvider = stringProvider;
    this.homeTypeBuilderProvider = homeTypeBuilderProvider;
  }

  @Override
  public OffMarketDataChipDomainBuilder get() {
    // Java evaluates arguments left to right, so the five providers are asked in field order; a
    // null provider accepted by the constructor only fails here, with a NullPointerException.
    return newInstance(chipElementsDomainBuilderProvider.get(), priceChangeInfoBuilderProvider.get(), addressInfoBuilderProvider.get(), stringProvider.get(), homeTypeBuilderProvider.get())
    ;
  }

  public static OffMarketDataChipDomainBuilder_Factory create(
      Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider,
      Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider,
      Provider<AddressInfoBuilder> addressInfoBuilderProvider,
      Provider<StringProvider> stringProvider, Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    return new OffMarketDataChipDomainBuilder_Factory(chipElementsDomainBuilderProvider, priceChangeInfoBuilderProvider, addressInfoBuilderProvider, stringProvider, homeTypeBuilderProvider);
  }

  public static OffMarketDataChipDomainBuilder newInstance(
      OffMarketChipElementsDomainBuilder chipElementsDomainBuilder,
      PriceChangeInfoBuilder priceChangeInfoBuilder, AddressInfoBuilder addressInfoBuilder,
      StringProvider stringProvider, HomeTypeBuilder homeTypeBuilder) {
    // The argument order must stay aligned with the OffMarketDataChipDomainBuilder constructor
    // whenever a dependency is added, removed or reordered.
    return new OffMarketDataChipDomainBuilder(chipElementsDomainBuilder, priceChangeInfoBuilder, addressInfoBuilder, stringProvider, homeTypeBuilder);
  }
}
