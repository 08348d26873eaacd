/*
 * Supplies the SampleRateProvider from the module's provideNonFatalSampleRateProvider to Dagger.
 * Each get() takes a FeatureFlagSampleRateProviderFactory from its provider and passes it, with
 * the stored module, to the static provideNonFatalSampleRateProvider. No result is kept here, so
 * each get() calls into the module again.
 */
package com.galvedex.android.samplerate

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class RentalsErrorReportingSampleRatesModule_ProvideNonFatalSampleRateProviderFactory(
  private val module: RentalsErrorReportingSampleRatesModule,
  private val factory: Provider<FeatureFlagSampleRateProviderFactory>
) : Factory<SampleRateProvider> {
  override fun get(): SampleRateProvider =
      provideNonFatalSampleRateProvider(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: RentalsErrorReportingSampleRatesModule,
      factory: Provider<FeatureFlagSampleRateProviderFactory>
    ): RentalsErrorReportingSampleRatesModule_ProvideNonFatalSampleRateProviderFactory =
        RentalsErrorReportingSampleRatesModule_ProvideNonFatalSampleRateProviderFactory(module,
        factory)

    // Can also be called directly with a module and a factory. A null from the module becomes a
    // NullPointerException with the message below instead of a null binding.
    @JvmStatic
    public fun provideNonFatalSampleRateProvider(
      module: RentalsErrorReportingSampleRatesModule,
      factory: FeatureFlagSampleRateProviderFactory
    ): SampleRateProvider = Preconditions.checkNotNull(module.provideNonFatalSampleRateProvider(factory),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
