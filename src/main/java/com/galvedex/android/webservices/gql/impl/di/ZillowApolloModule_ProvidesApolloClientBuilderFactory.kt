/*
 * Supplies an ApolloClient.Builder to Dagger by taking AppConfiguration, OkHttpClient and
 * ApolloInterceptor from their providers and passing them to
 * ZillowApolloModule.providesApolloClientBuilder. The factory holds the module and three Provider
 * handles. create() wraps existing providers in a factory, get() resolves the dependencies, and
 * the static providesApolloClientBuilder does the null-checked module call.
 */
package com.galvedex.android.webservices.gql.impl.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.gql.impl.ApolloLegacyAuthInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class ZillowApolloModule_ProvidesApolloClientBuilderFactory(
  private val module: ZillowApolloModule,
  private val appConfiguration: Provider<AppConfiguration>,
  private val okHttpClient: Provider<OkHttpClient>,
  private val apolloInterceptor: Provider<ApolloInterceptor>,
  private val apolloLegacyAuthInterceptor: Provider<ApolloLegacyAuthInterceptor>,
) : Factory<ApolloClient.Builder> {
  /**
   * Each call runs every Provider.get() in argument order and invokes the module again. No builder
   * is cached here, so any reuse depends on the providers and on whatever scoping wraps this
   * factory.
   */
  public override fun `get`(): ApolloClient.Builder = providesApolloClientBuilder(module,
      appConfiguration.get(), okHttpClient.get(), apolloInterceptor.get(),
      apolloLegacyAuthInterceptor.get())

  public companion object {
    // @JvmStatic lets Java call create directly on the class rather than through Companion.
    @JvmStatic
    public fun create(
      module: ZillowApolloModule,
      appConfiguration: Provider<AppConfiguration>,
      okHttpClient: Provider<OkHttpClient>,
      apolloInterceptor: Provider<ApolloInterceptor>,
      apolloLegacyAuthInterceptor: Provider<ApolloLegacyAuthInterceptor>,
    ): ZillowApolloModule_ProvidesApolloClientBuilderFactory =
        ZillowApolloModule_ProvidesApolloClientBuilderFactory(module, appConfiguration, okHttpClient,
        apolloInterceptor, apolloLegacyAuthInterceptor)

    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // the given message, so callers never receive a null builder.
    @JvmStatic
    public fun providesApolloClientBuilder(
      module: ZillowApolloModule,
      appConfiguration: AppConfiguration,
      okHttpClient: OkHttpClient,
      apolloInterceptor: ApolloInterceptor,
      apolloLegacyAuthInterceptor: ApolloLegacyAuthInterceptor,
    ): ApolloClient.Builder =
        Preconditions.checkNotNull(module.providesApolloClientBuilder(appConfiguration, okHttpClient,
        apolloInterceptor, apolloLegacyAuthInterceptor), "Cannot return null from a non-@Nullable @Provides method")
  }
}
