/*
 * Supplies SavedHomesCardAnalyticsUseCase instances through the Dagger Factory interface. It holds
 * Providers for the analytics interface and the favorite-home manager. get resolves both Providers
 * at call time and builds a new use case through newInstance. create wraps a pair of Providers in
 * a factory, while newInstance takes already-resolved dependencies.
 */
package com.galvedex.android.save.homes.card.impl.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class SavedHomesCardAnalyticsUseCase_Factory(
    private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
) : Factory<SavedHomesCardAnalyticsUseCase> {
    /**
     * Both Providers are queried on every call, and each call returns a new use case.
     */
    override fun get(): SavedHomesCardAnalyticsUseCase =
        newInstance(zillowAnalyticsInterface.get(), favoriteHomeManagerInterface.get())

    companion object {
        // JvmStatic lets Java callers invoke create and newInstance directly on the class, without
        // the Companion reference.
        @JvmStatic
        fun create(
            zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
            favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
        ): SavedHomesCardAnalyticsUseCase_Factory {
            return SavedHomesCardAnalyticsUseCase_Factory(zillowAnalyticsInterface, favoriteHomeManagerInterface)
        }

        @JvmStatic
        fun newInstance(
            zillowAnalyticsInterface: ZillowAnalyticsInterface,
            favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
        ): SavedHomesCardAnalyticsUseCase {
            return SavedHomesCardAnalyticsUseCase(zillowAnalyticsInterface, favoriteHomeManagerInterface)
        }
    }
}
