/*
 * Builds CtaProviderApi for Dagger from three providers. The static create only wraps providers
 * and resolves none of them. get resolves each provider at call time and hands the results to
 * newInstance, which calls the constructor, so every get call yields a new CtaProviderApi.
 */
package com.galvedex.android.webservices.api.ctaprovider

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

public class CtaProviderApi_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val errorReporter: Provider<ErrorReporter>,
  private val vowHeadersUseCase: Provider<VowHeadersUseCase>,
) : Factory<CtaProviderApi> {
  /**
   * Kotlin evaluates arguments left to right, so providers resolve in the order apolloClient,
   * errorReporter, vowHeadersUseCase.
   */
  override fun `get`(): CtaProviderApi = newInstance(apolloClient.get(), errorReporter.get(),
      vowHeadersUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      apolloClient: Provider<ZillowApolloClient>,
      errorReporter: Provider<ErrorReporter>,
      vowHeadersUseCase: Provider<VowHeadersUseCase>,
    ): CtaProviderApi_Factory = CtaProviderApi_Factory(apolloClient, errorReporter,
        vowHeadersUseCase)

    // Takes already-resolved instances and skips the providers; JvmStatic exposes it to Java as a
    // static method.
    @JvmStatic
    public fun newInstance(
      apolloClient: ZillowApolloClient,
      errorReporter: ErrorReporter,
      vowHeadersUseCase: VowHeadersUseCase,
    ): CtaProviderApi = CtaProviderApi(apolloClient, errorReporter, vowHeadersUseCase)
  }
}
