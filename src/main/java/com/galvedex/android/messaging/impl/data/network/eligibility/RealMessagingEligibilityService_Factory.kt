/*
 * Builds RealMessagingEligibilityService for the dependency graph from six Providers, one for each
 * constructor argument. get() resolves each provider and passes the results, in constructor order,
 * to newInstance. The static create and newInstance let callers build either the factory or the
 * service directly.
 */
package com.galvedex.android.messaging.impl.data.network.eligibility

import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each Provider field keeps the same name and position as the matching service constructor
 * parameter. The order matters because newInstance passes the values on by position.
 */
public class RealMessagingEligibilityService_Factory(
    private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
    private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
    private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
    private val featureStore: Provider<ZgIlluminateFeatureStore>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
) : Factory<RealMessagingEligibilityService> {
  /**
   * Every call resolves all six providers again and builds a new service, because this class keeps
   * no instance.
   */
  override fun `get`(): RealMessagingEligibilityService  {
    return newInstance(pxManager.`get`(), gqlRequestExecutorFactory.`get`(),
        authContract.`get`(), unauthorizedResponseSignal.`get`(), featureStore.`get`(),
        telemetry.`get`())
  }

  public companion object {
    /**
     * Only wraps the given providers, and none of them is resolved until get() is called.
     */
    @JvmStatic
    public fun create(pxManager: Provider<ZgIlluminatePerimeterXManager>,
        gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
        authContract: Provider<ZgIlluminateAuthContract>,
        unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
        featureStore: Provider<ZgIlluminateFeatureStore>,
        telemetry: Provider<ZgIlluminateTelemetryContract>): RealMessagingEligibilityService_Factory
        = RealMessagingEligibilityService_Factory(pxManager, gqlRequestExecutorFactory, authContract,
        unauthorizedResponseSignal, featureStore, telemetry)

    /**
     * Calls the service constructor directly with ready values, so no Provider is involved.
     */
    @JvmStatic
    public fun newInstance(pxManager: ZgIlluminatePerimeterXManager,
        gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
        authContract: ZgIlluminateAuthContract, unauthorizedResponseSignal: ZgIlluminateSignalFlow,
        featureStore: ZgIlluminateFeatureStore, telemetry: ZgIlluminateTelemetryContract):
        RealMessagingEligibilityService = RealMessagingEligibilityService(pxManager,
        gqlRequestExecutorFactory, authContract, unauthorizedResponseSignal, featureStore, telemetry)
  }
}
