package com.galvedex.android.bdp.framework.data

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each get() asks both providers again and builds a new BdpInfoQueryUseCase. Any sharing comes
 * only from how those providers are scoped.
 */
public class BdpInfoQueryUseCase_Factory(
  private val zgGraphApolloClient: Provider<ZillowApolloClient>,
  private val bdpExperiments: Provider<BdpExperiments>
) : Factory<BdpInfoQueryUseCase> {
  public override fun `get`(): BdpInfoQueryUseCase = newInstance(zgGraphApolloClient.get(),
      bdpExperiments.get())

  public companion object {
    @JvmStatic
    public fun create(zgGraphApolloClient: Provider<ZillowApolloClient>,
        bdpExperiments: Provider<BdpExperiments>): BdpInfoQueryUseCase_Factory =
        BdpInfoQueryUseCase_Factory(zgGraphApolloClient, bdpExperiments)

    // Skips the providers, for callers that already hold both dependencies.
    @JvmStatic
    public fun newInstance(zgGraphApolloClient: ZillowApolloClient,
        bdpExperiments: BdpExperiments): BdpInfoQueryUseCase = BdpInfoQueryUseCase(zgGraphApolloClient,
        bdpExperiments)
  }
}
