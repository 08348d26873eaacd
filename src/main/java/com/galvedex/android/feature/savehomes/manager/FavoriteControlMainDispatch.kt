/*
 * Delivers a favorite result built on the device, with no network call, to a callback. Invoking an
 * instance switches to impl's main dispatcher, derives the favorite map from the command alone,
 * and ends the call through wrappedCallback with the original input.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand
import kotlinx.coroutines.withContext

private class FavoriteControlMainDispatch(
    private val impl: HomeTrackerSaveHomesManagerImpl,
    private val command: FavoritePropertyCommand,
    private val homeId: HomeMapItemId,
    private val wrappedCallback: FavoritePropertyApi.IFavoritePropertyApiCallback,
    private val favoritePropertyApiInput: FavoritePropertyApi.FavoritePropertyApiInput
) {
    suspend operator fun invoke() {
        withContext(impl.dispatcherProvider.main) {
            // Only ADD yields an entry: ADD for zpid 123 gives {123=SAVED}, while any other
            // command gives an empty map.
            val map = if (command == FavoritePropertyCommand.ADD) {
                hashMapOf(homeId.zpid to FavoriteType.SAVED)
            } else {
                HashMap<Int, FavoriteType>()
            }
            wrappedCallback.onApiCallEnd(favoritePropertyApiInput, ApiResponse(map))
        }
    }
}
