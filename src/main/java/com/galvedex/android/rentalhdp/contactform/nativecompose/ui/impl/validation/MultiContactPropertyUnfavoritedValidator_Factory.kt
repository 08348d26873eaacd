/*
 * Builds MultiContactPropertyUnfavoritedValidator instances from two providers, one for the
 * dispatcher provider and one for the favorite-home manager. get resolves both providers and
 * passes the values to newInstance. The companion's create only wraps the providers without
 * resolving them.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

public class MultiContactPropertyUnfavoritedValidator_Factory(
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
) : Factory<MultiContactPropertyUnfavoritedValidator> {
    /**
     * Resolves the providers again and constructs a new validator on every call, with nothing
     * cached here.
     */
    override fun get(): MultiContactPropertyUnfavoritedValidator = newInstance(
        dispatcherProvider.get(),
        favoriteHomeManagerInterface.get(),
    )

    public companion object {
        @JvmStatic
        public fun create(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
        ): MultiContactPropertyUnfavoritedValidator_Factory =
            MultiContactPropertyUnfavoritedValidator_Factory(
                dispatcherProvider,
                favoriteHomeManagerInterface,
            )

        // Takes dependencies that are already resolved, in the constructor's parameter order, for
        // callers that do not go through providers.
        @JvmStatic
        public fun newInstance(
            dispatcherProvider: CoroutineDispatcherProvider,
            favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
        ): MultiContactPropertyUnfavoritedValidator = MultiContactPropertyUnfavoritedValidator(
            dispatcherProvider,
            favoriteHomeManagerInterface,
        )
    }
}
