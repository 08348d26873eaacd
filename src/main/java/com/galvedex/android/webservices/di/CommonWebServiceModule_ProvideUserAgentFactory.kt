/*
 * Supplies the user agent string by taking the current BuildInfo from its Provider and passing it
 * to the module's provideUserAgent. Because get resolves buildInfo on each call, each request
 * builds the string again.
 */
package com.galvedex.android.webservices.di

import com.galvedex.android.info.BuildInfo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CommonWebServiceModule_ProvideUserAgentFactory(
  private val module: CommonWebServiceModule,
  private val buildInfo: Provider<BuildInfo>,
) : Factory<String> {
  public override fun `get`(): String = provideUserAgent(module, buildInfo.get())

  public companion object {
    @JvmStatic
    public fun create(module: CommonWebServiceModule, buildInfo: Provider<BuildInfo>):
        CommonWebServiceModule_ProvideUserAgentFactory =
        CommonWebServiceModule_ProvideUserAgentFactory(module, buildInfo)

    // Throws a NullPointerException with the given message if the module returns null, because the
    // binding is declared non-nullable.
    @JvmStatic
    public fun provideUserAgent(module: CommonWebServiceModule, buildInfo: BuildInfo): String =
        Preconditions.checkNotNull(module.provideUserAgent(buildInfo),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
