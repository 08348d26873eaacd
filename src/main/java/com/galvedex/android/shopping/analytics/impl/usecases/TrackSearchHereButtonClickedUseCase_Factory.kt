/*
 * Dagger factory that builds TrackSearchHereButtonClickedUseCase from four Providers. create only
 * wraps the providers. get resolves each provider at call time and hands the results to
 * newInstance, which calls the constructor with the arguments in the same order.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

class TrackSearchHereButtonClickedUseCase_Factory(
    private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
    private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
    private val homeUpdateManager: Provider<HomeUpdateManager>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<TrackSearchHereButtonClickedUseCase> {
    /**
     * Every call asks all four providers again and builds a new use case, so whether dependencies
     * are shared depends on how each provider is bound.
     */
    public override fun `get`(): TrackSearchHereButtonClickedUseCase =
            newInstance(zillowAnalytics.get(), shoppingAnalyticsUtil.get(), homeUpdateManager.get(), searchFilterManager.get())

    public companion object {
        // @JvmStatic lets Java callers reach create as a static method on the factory class.
        @JvmStatic
        fun create(
            zillowAnalytics: Provider<ZillowAnalyticsInterface>,
            shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
            homeUpdateManager: Provider<HomeUpdateManager>,
            searchFilterManager: Provider<SearchFilterManagerInterface>
        ): TrackSearchHereButtonClickedUseCase_Factory =
                TrackSearchHereButtonClickedUseCase_Factory(zillowAnalytics, shoppingAnalyticsUtil, homeUpdateManager, searchFilterManager)

        // This takes dependencies that are already resolved, and its parameter order must match
        // the constructor's.
        @JvmStatic
        fun newInstance(
            zillowAnalytics: ZillowAnalyticsInterface,
            shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
            homeUpdateManager: HomeUpdateManager,
            searchFilterManager: SearchFilterManagerInterface
        ): TrackSearchHereButtonClickedUseCase =
                TrackSearchHereButtonClickedUseCase(zillowAnalytics, shoppingAnalyticsUtil, homeUpdateManager, searchFilterManager)
    }
}
