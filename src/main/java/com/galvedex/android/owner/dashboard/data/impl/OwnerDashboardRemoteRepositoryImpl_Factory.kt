/*
 * Builds OwnerDashboardRemoteRepositoryImpl for Dagger. The factory holds one Provider per
 * constructor dependency, and each get() call asks every provider for a value, then hands the four
 * values to newInstance, which calls the constructor in the same order. create only wraps the
 * providers without resolving them, so no dependency is fetched until get() runs.
 */
package com.galvedex.android.owner.dashboard.data.impl

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class OwnerDashboardRemoteRepositoryImpl_Factory(
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val apolloClient: Provider<ZillowApolloClient>,
    private val misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
    private val ompMonitor: Provider<OmpMonitor>,
) : Factory<OwnerDashboardRemoteRepositoryImpl> {

    /**
     * This method adds no caching, so every call yields a new repository; whether its dependencies
     * are shared depends on how each Provider is bound.
     */
    override fun get(): OwnerDashboardRemoteRepositoryImpl {
        return newInstance(
            dispatcherProvider.get(),
            apolloClient.get(),
            misoUpsellFeatureManager.get(),
            ompMonitor.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            apolloClient: Provider<ZillowApolloClient>,
            misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
            ompMonitor: Provider<OmpMonitor>,
        ): OwnerDashboardRemoteRepositoryImpl_Factory {
            return OwnerDashboardRemoteRepositoryImpl_Factory(
                dispatcherProvider,
                apolloClient,
                misoUpsellFeatureManager,
                ompMonitor,
            )
        }

        /**
         * The argument order must match the repository constructor's parameter order, since the
         * values are passed by position.
         */
        @JvmStatic
        fun newInstance(
            dispatcherProvider: CoroutineDispatcherProvider,
            apolloClient: ZillowApolloClient,
            misoUpsellFeatureManager: MisoUpsellFeatureManager,
            ompMonitor: OmpMonitor,
        ): OwnerDashboardRemoteRepositoryImpl {
            return OwnerDashboardRemoteRepositoryImpl(
                dispatcherProvider,
                apolloClient,
                misoUpsellFeatureManager,
                ompMonitor,
            )
        }
    }
}
