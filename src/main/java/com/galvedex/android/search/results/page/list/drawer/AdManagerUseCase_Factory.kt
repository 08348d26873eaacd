/*
 * Builds AdManagerUseCase from five injection providers plus a coroutine scope that each caller
 * supplies. get(scope) resolves every provider at call time and passes the caller's scope through
 * as the assisted argument. create only wraps the providers, and newInstance takes values that are
 * already resolved and builds the use case directly.
 */
package com.galvedex.android.search.results.page.list.drawer

import android.app.Application
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.Logger
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class AdManagerUseCase_Factory(
    private val application: Provider<Application>,
    private val adManager: Provider<AdManagerInterface>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val filterManager: Provider<SearchFilterManagerInterface>,
    private val logger: Provider<Logger>,
) {
    /**
     * Each call resolves the providers again and returns a new use case bound to the given scope.
     * The constructor launches reconfigureAd in that scope, so if the scope is already cancelled,
     * that initial reset never runs.
     */
    fun get(scope: CoroutineScope): AdManagerUseCase =
        AdManagerUseCase(
            application.get(),
            adManager.get(),
            dispatcherProvider.get(),
            filterManager.get(),
            logger.get(),
            scope
        )

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            adManager: Provider<AdManagerInterface>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            filterManager: Provider<SearchFilterManagerInterface>,
            logger: Provider<Logger>
        ): AdManagerUseCase_Factory =
            AdManagerUseCase_Factory(
                application,
                adManager,
                dispatcherProvider,
                filterManager,
                logger
            )

        // Arguments follow the constructor's order, with the assisted scope last, as in get().
        @JvmStatic
        fun newInstance(
            application: Application,
            adManager: AdManagerInterface,
            dispatcherProvider: CoroutineDispatcherProvider,
            filterManager: SearchFilterManagerInterface,
            logger: Logger,
            scope: CoroutineScope,
        ): AdManagerUseCase = AdManagerUseCase(
            application,
            adManager,
            dispatcherProvider,
            filterManager,
            logger,
            scope
        )
    }
}
