/*
 * Dagger factory that builds BdpInfoQueryUseCase from four providers: an Apollo client, BDP
 * experiments, the login manager and schools experiments. create() stores the providers, get()
 * resolves them and hands the values to newInstance(), and newInstance() calls the constructor
 * directly.
 */
package com.galvedex.android.bdp.framework.data

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences checks for internal access, casts, deprecation and field initialization that the
 * factory code would otherwise raise.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each get() asks every provider again and builds a new BdpInfoQueryUseCase. Any sharing comes
 * only from how those providers are scoped.
 */
public class BdpInfoQueryUseCase_Factory(
  private val zgGraphApolloClient: Provider<ZillowApolloClient>,
  private val bdpExperiments: Provider<BdpExperiments>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val schoolsExperiments: Provider<SchoolsExperiments>
) : Factory<BdpInfoQueryUseCase> {
  /**
   * Providers are resolved left to right in constructor order, so if one throws, the later ones
   * are not called and no use case is built.
   */
  public override fun `get`(): BdpInfoQueryUseCase = newInstance(zgGraphApolloClient.get(),
      bdpExperiments.get(), loginManagerInterface.get(), schoolsExperiments.get())

  public companion object {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    @JvmStatic
    public fun create(zgGraphApolloClient: Provider<ZillowApolloClient>,
        bdpExperiments: Provider<BdpExperiments>,
        loginManagerInterface: Provider<LoginManagerInterface>,
        schoolsExperiments: Provider<SchoolsExperiments>): BdpInfoQueryUseCase_Factory =
        BdpInfoQueryUseCase_Factory(zgGraphApolloClient, bdpExperiments, loginManagerInterface,
        schoolsExperiments)

    // Skips the providers, for callers that already hold every dependency.
    @JvmStatic
    public fun newInstance(zgGraphApolloClient: ZillowApolloClient,
        bdpExperiments: BdpExperiments, loginManagerInterface: LoginManagerInterface,
        schoolsExperiments: SchoolsExperiments): BdpInfoQueryUseCase =
        BdpInfoQueryUseCase(zgGraphApolloClient, bdpExperiments, loginManagerInterface,
        schoolsExperiments)
  }
}
