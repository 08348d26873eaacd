/*
 * Builds FinancialResumeRepositoryImpl for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. Each get() call asks all eight
 * providers for a value and passes the values to newInstance, which only calls the constructor.
 * create wraps the providers into a factory, and get() is then called on that factory. The factory
 * keeps no state besides the providers, so whether repeated get() calls share dependency objects
 * depends on what each provider returns.
 */
package com.galvedex.android.financialresumedata.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeDBRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The fields hold providers, not values, so the lookup of each dependency happens inside get() and
 * is repeated on every call.
 */
public class FinancialResumeRepositoryImpl_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
  private val telemetry: Provider<Telemetry>,
  private val financialResumeDBRepository: Provider<FinancialResumeDBRepository>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val loginRepository: Provider<LoginStateRepository>,
  private val zhlEventBus: Provider<ZhlEventBus>,
) : Factory<FinancialResumeRepositoryImpl> {
  /**
   * The argument order must match newInstance and the repository constructor; all eight parameter
   * types differ, so a swapped pair fails to compile.
   */
  override fun `get`(): FinancialResumeRepositoryImpl = newInstance(
      apolloClient.`get`(),
      installationIdProvider.`get`(),
      telemetry.`get`(),
      financialResumeDBRepository.`get`(),
      zuidProvider.`get`(),
      coroutineScope.`get`(),
      loginRepository.`get`(),
      zhlEventBus.`get`(),
  )

  public companion object {
    // @JvmStatic also exposes create and newInstance as static methods on the factory class, so
    // Java callers need not go through Companion.
    @JvmStatic
    public fun create(
      apolloClient: Provider<ZillowApolloClient>,
      installationIdProvider: Provider<InstallationIdProvider>,
      telemetry: Provider<Telemetry>,
      financialResumeDBRepository: Provider<FinancialResumeDBRepository>,
      zuidProvider: Provider<ZuidProvider>,
      coroutineScope: Provider<CoroutineScope>,
      loginRepository: Provider<LoginStateRepository>,
      zhlEventBus: Provider<ZhlEventBus>,
    ): FinancialResumeRepositoryImpl_Factory = FinancialResumeRepositoryImpl_Factory(
        apolloClient,
        installationIdProvider,
        telemetry,
        financialResumeDBRepository,
        zuidProvider,
        coroutineScope,
        loginRepository,
        zhlEventBus,
    )

    // Builds the repository from dependencies that are already resolved, without touching any
    // provider.
    @JvmStatic
    public fun newInstance(
      apolloClient: ZillowApolloClient,
      installationIdProvider: InstallationIdProvider,
      telemetry: Telemetry,
      financialResumeDBRepository: FinancialResumeDBRepository,
      zuidProvider: ZuidProvider,
      coroutineScope: CoroutineScope,
      loginRepository: LoginStateRepository,
      zhlEventBus: ZhlEventBus,
    ): FinancialResumeRepositoryImpl = FinancialResumeRepositoryImpl(
        apolloClient,
        installationIdProvider,
        telemetry,
        financialResumeDBRepository,
        zuidProvider,
        coroutineScope,
        loginRepository,
        zhlEventBus,
    )
  }
}
