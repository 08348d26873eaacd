/*
 * Builds SrpTotalMonthlyPriceAnalyticsHandlerImpl for Dagger by holding a Provider for each
 * constructor argument and resolving them only when an instance is requested. create wraps the
 * providers in a factory, and get pulls their current values and passes them to newInstance.
 * newInstance then calls the constructor directly, with the arguments in the same order.
 */
package com.galvedex.android.totalmonthlyprice.analytics.srp.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.srp.impl.usecase.SrpTotalMonthlyPriceAnalyticsUseCase
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SrpTotalMonthlyPriceAnalyticsHandlerImpl_Factory(
    private val analyticsUseCases: Provider<
    @JvmSuppressWildcards
    Map<Class<out SrpTotalMonthlyPriceAnalyticsEvent>, SrpTotalMonthlyPriceAnalyticsUseCase>>,
    private val searchFilterManager: Provider<SearchFilterManager>,
    private val homeUpdateManager: Provider<HomeUpdateManagerInterface>
) : Factory<SrpTotalMonthlyPriceAnalyticsHandlerImpl> {
    /**
     * Each call resolves all three providers again and returns a new handler. Nothing is cached
     * here, so whether one instance is shared depends on the providers or on scoping outside this
     * class.
     */
    override fun get(): SrpTotalMonthlyPriceAnalyticsHandlerImpl {
        return newInstance(analyticsUseCases.get(), searchFilterManager.get(), homeUpdateManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            analyticsUseCases: Provider<
                @JvmSuppressWildcards
                Map<Class<out SrpTotalMonthlyPriceAnalyticsEvent>, SrpTotalMonthlyPriceAnalyticsUseCase>
            >,
            searchFilterManager: Provider<SearchFilterManager>,
            homeUpdateManager: Provider<HomeUpdateManagerInterface>
        ): SrpTotalMonthlyPriceAnalyticsHandlerImpl_Factory {
            return SrpTotalMonthlyPriceAnalyticsHandlerImpl_Factory(
                analyticsUseCases,
                searchFilterManager,
                homeUpdateManager
            )
        }

        /**
         * Takes values that are already resolved, so it can build a handler without any Providers.
         * The argument order must match the constructor: use-case map, filter manager, update
         * manager.
         */
        @JvmStatic
        fun newInstance(
            analyticsUseCases: @JvmSuppressWildcards Map<
                Class<out SrpTotalMonthlyPriceAnalyticsEvent>, SrpTotalMonthlyPriceAnalyticsUseCase>,
            searchFilterManager: SearchFilterManager,
            homeUpdateManager: HomeUpdateManagerInterface
        ): SrpTotalMonthlyPriceAnalyticsHandlerImpl {
            return SrpTotalMonthlyPriceAnalyticsHandlerImpl(
                analyticsUseCases,
                searchFilterManager,
                homeUpdateManager
            )
        }
    }
}
