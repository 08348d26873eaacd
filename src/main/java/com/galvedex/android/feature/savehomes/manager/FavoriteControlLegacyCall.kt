/*
 * Wraps one legacy favorite-property request so it can be built now and run later: invoking an
 * instance passes the stored command, zpid array and callback unchanged to the manager's
 * legacyFavoritePropertyApi.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand

private class FavoriteControlLegacyCall(
    private val impl: HomeTrackerSaveHomesManagerImpl,
    private val command: FavoritePropertyCommand,
    private val zpids: Array<Int>,
    private val callback: FavoritePropertyApi.IFavoritePropertyApiCallback
) {
    operator fun invoke() {
        impl.legacyFavoritePropertyApi(command, zpids, callback)
    }
}
