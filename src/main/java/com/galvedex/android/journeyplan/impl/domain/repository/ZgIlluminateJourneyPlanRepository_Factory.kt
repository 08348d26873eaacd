/*
 * Builds ZgIlluminateJourneyPlanRepository instances for Dagger from four providers: a GraphQL
 * service, an auth contract, an external coroutine scope and a dispatcher provider. The factory
 * holds only the providers and resolves them when an instance is requested, then passes the
 * results to the constructor through newInstance.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.journeyplan.impl.network.ZgIlluminateJourneyPlanZgGraphGqlService
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class ZgIlluminateJourneyPlanRepository_Factory(
  private val zgGraphGqlService: Provider<ZgIlluminateJourneyPlanZgGraphGqlService>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val externalScope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<ZgIlluminateJourneyPlanRepository> {
  /**
   * Calls get() on every provider each time and builds a new repository, so this factory does no
   * caching itself; any single-instance behaviour has to come from the providers or an enclosing
   * scope.
   */
  public override fun `get`(): ZgIlluminateJourneyPlanRepository =
      newInstance(zgGraphGqlService.`get`(), authContract.`get`(), externalScope.`get`(),
      dispatcherProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      zgGraphGqlService: Provider<ZgIlluminateJourneyPlanZgGraphGqlService>,
      authContract: Provider<ZgIlluminateAuthContract>,
      externalScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): ZgIlluminateJourneyPlanRepository_Factory =
        ZgIlluminateJourneyPlanRepository_Factory(zgGraphGqlService, authContract, externalScope,
        dispatcherProvider)

    // Takes values that are already resolved and passes them straight to the constructor, and
    // get() goes through here.
    @JvmStatic
    public fun newInstance(
      zgGraphGqlService: ZgIlluminateJourneyPlanZgGraphGqlService,
      authContract: ZgIlluminateAuthContract,
      externalScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
    ): ZgIlluminateJourneyPlanRepository = ZgIlluminateJourneyPlanRepository(zgGraphGqlService,
        authContract, externalScope, dispatcherProvider)
  }
}
