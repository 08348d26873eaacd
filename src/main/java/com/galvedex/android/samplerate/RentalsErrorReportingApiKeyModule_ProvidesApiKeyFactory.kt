/*
 * Supplies ErrorReporter.ApiKey to Dagger. Each get() call fetches a BuildInfo from its provider
 * and passes it, with the stored module, to the static providesApiKey. That method asks the module
 * for the key and rejects a null result. Nothing is cached, so every get() calls the module again.
 */
package com.galvedex.android.samplerate

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class RentalsErrorReportingApiKeyModule_ProvidesApiKeyFactory(
  private val module: RentalsErrorReportingApiKeyModule,
  private val buildInfo: Provider<BuildInfo>
) : Factory<ErrorReporter.ApiKey> {
  override fun get(): ErrorReporter.ApiKey = providesApiKey(module, buildInfo.get())

  public companion object {
    @JvmStatic
    public fun create(module: RentalsErrorReportingApiKeyModule, buildInfo: Provider<BuildInfo>):
        RentalsErrorReportingApiKeyModule_ProvidesApiKeyFactory =
        RentalsErrorReportingApiKeyModule_ProvidesApiKeyFactory(module, buildInfo)

    // Can also be called directly without a factory instance. checkNotNull throws a
    // NullPointerException with the message below if the module returns null.
    @JvmStatic
    public fun providesApiKey(module: RentalsErrorReportingApiKeyModule, buildInfo: BuildInfo):
        ErrorReporter.ApiKey = Preconditions.checkNotNull(module.providesApiKey(buildInfo),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
