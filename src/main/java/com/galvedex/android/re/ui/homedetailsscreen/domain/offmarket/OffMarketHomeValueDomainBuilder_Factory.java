/*
 * Supplies OffMarketHomeValueDomainBuilder instances. Each get() resolves the single
 * HomeTypeBuilder provider and passes the value through newInstance() to the builder's
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.hometype.HomeTypeBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OffMarketHomeValueDomainBuilder_Factory implements Factory<OffMarketHomeValueDomainBuilder> {
  private final Provider<HomeTypeBuilder> homeTypeBuilderProvider;

  public OffMarketHomeValueDomainBuilder_Factory(
      Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    ReaperInternal.logMethodEntry(8782119271680335486L);
    this.homeTypeBuilderProvider = homeTypeBuilderProvider;
  }

  @Override
  public OffMarketHomeValueDomainBuilder get() {
    // A HomeTypeBuilder is fetched on every call. Whether successive home-value builders share one
    // HomeTypeBuilder therefore depends on how that provider is scoped, not on this factory.
    return newInstance(homeTypeBuilderProvider.get());
  }

  public static OffMarketHomeValueDomainBuilder_Factory create(
      Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    return new OffMarketHomeValueDomainBuilder_Factory(homeTypeBuilderProvider);
  }

  public static OffMarketHomeValueDomainBuilder newInstance(HomeTypeBuilder homeTypeBuilder) {
    return new OffMarketHomeValueDomainBuilder(homeTypeBuilder);
  }
}
