/*
 * Builds IncomeRestrictedBannerModuleFactoryImpl instances for Dagger from two injected providers.
 * Each get() call resolves both providers and passes the results to newInstance, so the new object
 * uses whatever those providers return at that moment. The companion's create wraps providers in a
 * factory, while newInstance builds the target directly from dependencies that are already
 * resolved.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.factory

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class IncomeRestrictedBannerModuleFactoryImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val incomeRestrictedBannerHubModuleFactory:
      Provider<IncomeRestrictedBannerHubModuleFactory>
) : Factory<IncomeRestrictedBannerModuleFactoryImpl> {
  /**
   * Resolves both providers, string provider first, on every call. Nothing is cached here, so each
   * call builds a fresh instance.
   */
  public override fun `get`(): IncomeRestrictedBannerModuleFactoryImpl =
      newInstance(stringProvider.`get`(), incomeRestrictedBannerHubModuleFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      incomeRestrictedBannerHubModuleFactory:
          Provider<IncomeRestrictedBannerHubModuleFactory>
    ): IncomeRestrictedBannerModuleFactoryImpl_Factory =
        IncomeRestrictedBannerModuleFactoryImpl_Factory(stringProvider,
            incomeRestrictedBannerHubModuleFactory)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider,
        incomeRestrictedBannerHubModuleFactory:
            IncomeRestrictedBannerHubModuleFactory): IncomeRestrictedBannerModuleFactoryImpl =
        IncomeRestrictedBannerModuleFactoryImpl(stringProvider,
            incomeRestrictedBannerHubModuleFactory)
  }
}
