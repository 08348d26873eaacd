/*
 * Dagger factory for HomeComparisonRepository: create wraps the two dependency Providers, and each
 * get call resolves them and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.homecomparison.impl.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory to create an instance of a [HomeComparisonRepository]
 */
public class HomeComparisonRepository_Factory(
    private val apiService: Provider<HomeComparisonApi>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<HomeComparisonRepository> {
    /**
     * Both Providers are read on every call and nothing is cached here, so whether repositories or
     * dependencies are shared depends on the providers' own scoping.
     */
    override fun get(): HomeComparisonRepository = newInstance(apiService.get(),
            coroutineDispatcherProvider.get())

    public companion object {
        @JvmStatic
        public fun create(apiService: Provider<HomeComparisonApi>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>):
                HomeComparisonRepository_Factory = HomeComparisonRepository_Factory(apiService,
                coroutineDispatcherProvider)

        // Builds a repository from dependencies that are already resolved, bypassing the
        // Providers.
        @JvmStatic
        public fun newInstance(apiService: HomeComparisonApi,
            coroutineDispatcherProvider: CoroutineDispatcherProvider): HomeComparisonRepository =
                HomeComparisonRepository(apiService, coroutineDispatcherProvider)
    }
}
