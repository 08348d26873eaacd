/*
 * Dagger Factory that builds ClaimedHomesDataRepositoryImpl from eight providers. The constructor
 * only stores the providers. Each get() call asks every provider for a value and hands the values
 * to newInstance, so nothing is resolved until get() runs, and each call builds a new repository.
 * The companion's create and newInstance let callers build the factory or the repository directly.
 */
package com.galvedex.android.feature.claimhome.impl.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The providers are held, not their values; the parameter order matches the order passed on to the
 * repository constructor.
 */
class ClaimedHomesDataRepositoryImpl_Factory(
    private val loginManager: Provider<LoginManagerInterface>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val apolloClient: Provider<ZillowApolloClient>,
    private val claimedHomesHelper: Provider<ClaimedHomesHelper>,
    private val claimHomeManager: Provider<ClaimHomeManagerInterface>,
    private val errorReporter: Provider<ErrorReporter>,
    private val timeProvider: Provider<TimeProvider>
) : Factory<ClaimedHomesDataRepositoryImpl> {

    override fun get(): ClaimedHomesDataRepositoryImpl {
        // Whether two get() calls share a dependency depends on how each provider is bound; this
        // factory adds no caching of its own.
        return newInstance(
            loginManager.get(), dispatcherProvider.get(), appCoroutineScope.get(), apolloClient.get(), claimedHomesHelper.get(), claimHomeManager.get(), errorReporter.get(), timeProvider.get()
        )
    }

    companion object {

        /**
         * JvmStatic makes create callable from Java as a static method on the factory class.
         */
        @JvmStatic
        fun create(
            loginManager: Provider<LoginManagerInterface>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            appCoroutineScope: Provider<CoroutineScope>,
            apolloClient: Provider<ZillowApolloClient>,
            claimedHomesHelper: Provider<ClaimedHomesHelper>,
            claimHomeManager: Provider<ClaimHomeManagerInterface>,
            errorReporter: Provider<ErrorReporter>,
            timeProvider: Provider<TimeProvider>
        ): ClaimedHomesDataRepositoryImpl_Factory {
            // Only wraps the providers; none of them is invoked here.
            return ClaimedHomesDataRepositoryImpl_Factory(
                loginManager, dispatcherProvider, appCoroutineScope, apolloClient, claimedHomesHelper, claimHomeManager, errorReporter, timeProvider
            )
        }

        /**
         * Builds a repository from already resolved values, with no providers involved; get() also
         * goes through here.
         */
        @JvmStatic
        fun newInstance(
            loginManager: LoginManagerInterface,
            dispatcherProvider: CoroutineDispatcherProvider,
            appCoroutineScope: CoroutineScope,
            apolloClient: ZillowApolloClient,
            claimedHomesHelper: ClaimedHomesHelper,
            claimHomeManager: ClaimHomeManagerInterface,
            errorReporter: ErrorReporter,
            timeProvider: TimeProvider
        ): ClaimedHomesDataRepositoryImpl {
            return ClaimedHomesDataRepositoryImpl(
                loginManager, dispatcherProvider, appCoroutineScope, apolloClient, claimedHomesHelper, claimHomeManager, errorReporter, timeProvider
            )
        }
    }
}
