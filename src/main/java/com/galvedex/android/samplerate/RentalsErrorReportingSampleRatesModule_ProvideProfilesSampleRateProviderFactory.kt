/*
 * Supplies the SampleRateProvider from the module's provideProfilesSampleRateProvider to Dagger.
 * get() fetches a FeatureFlagSampleRateProviderFactory from its provider on every call and passes
 * it, with the held module, to the static provideProfilesSampleRateProvider. Nothing is stored
 * between calls, so each request goes through the module again.
 */
package com.galvedex.android.samplerate

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class RentalsErrorReportingSampleRatesModule_ProvideProfilesSampleRateProviderFactory(
  private val module: RentalsErrorReportingSampleRatesModule,
  private val factory: Provider<FeatureFlagSampleRateProviderFactory>
) : Factory<SampleRateProvider> {
  override fun get(): SampleRateProvider = provideProfilesSampleRateProvider(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: RentalsErrorReportingSampleRatesModule,
      factory: Provider<FeatureFlagSampleRateProviderFactory>
    ): RentalsErrorReportingSampleRatesModule_ProvideProfilesSampleRateProviderFactory =
        RentalsErrorReportingSampleRatesModule_ProvideProfilesSampleRateProviderFactory(module,
        factory)

    // Can also be called directly without an instance. checkNotNull turns a null from the module
    // into a NullPointerException with the message below.
    @JvmStatic
    public fun provideProfilesSampleRateProvider(
      module: RentalsErrorReportingSampleRatesModule,
      factory: FeatureFlagSampleRateProviderFactory
    ): SampleRateProvider = Preconditions.checkNotNull(module.provideProfilesSampleRateProvider(factory),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
