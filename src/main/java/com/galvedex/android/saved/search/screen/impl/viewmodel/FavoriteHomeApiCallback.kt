/*
 * Records a home-saved analytics event once a favorite-property call finishes with a result. The
 * view model, activity, map-or-list flag and saved item are all fixed at construction, so create
 * one callback per save request.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi

class FavoriteHomeApiCallback(
    private val viewModel: SavedSearchViewModel,
    private val fragmentActivity: FragmentActivity,
    private val isMap: Boolean,
    private val mappableItem: MappableItem
) : FavoritePropertyApi.IFavoritePropertyApiCallback {
    /**
     * Nothing needs to happen when the request starts.
     */
    override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput) {
    }

    override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput, response: ApiResponse<HashMap<Int, FavoriteType>?, FavoritePropertyApi.FavoritePropertyApiError?>?) {
        // Only a response object that carries a non-null result is tracked. A null response, or
        // one with only error data, records nothing. The returned map itself is never read.
        if (response != null && response.response != null) {
            viewModel.shoppingAnalytics.trackHomeSaved(
                fragmentActivity,
                if (isMap) EventLocation.SAVED_SEARCH_MAP else EventLocation.SAVED_SEARCH_LIST,
                mappableItem,
                null
            )
        }
    }


}
