/*
 * Supplies the SampleRateProvider from the module's provideSentrySampleRateProvider to Dagger.
 * Each get() takes a FeatureFlagSampleRateProviderFactory from its provider and passes it, with
 * the held module, to the static provideSentrySampleRateProvider. No result is cached, so the
 * module is called again on every request.
 */
package com.galvedex.android.samplerate

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class RentalsErrorReportingSampleRatesModule_ProvideSentrySampleRateProviderFactory(
  private val module: RentalsErrorReportingSampleRatesModule,
  private val factory: Provider<FeatureFlagSampleRateProviderFactory>
) : Factory<SampleRateProvider> {
  override fun get(): SampleRateProvider = provideSentrySampleRateProvider(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: RentalsErrorReportingSampleRatesModule,
      factory: Provider<FeatureFlagSampleRateProviderFactory>
    ): RentalsErrorReportingSampleRatesModule_ProvideSentrySampleRateProviderFactory =
        RentalsErrorReportingSampleRatesModule_ProvideSentrySampleRateProviderFactory(module,
        factory)

    // Can also be used without a factory instance. If the module returns null, checkNotNull throws
    // a NullPointerException with the message below.
    @JvmStatic
    public fun provideSentrySampleRateProvider(
      module: RentalsErrorReportingSampleRatesModule,
      factory: FeatureFlagSampleRateProviderFactory
    ): SampleRateProvider = Preconditions.checkNotNull(module.provideSentrySampleRateProvider(factory),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
