/*
 * Turns a raw favorite-property result list into an ApiResponse that holds either a map from Int
 * to FavoriteType or a FavoritePropertyApiError. RetrofitFavoritePropertyApi hands it to enqueue
 * as the adapter for every favorite-property call.
 */
package com.galvedex.android.webservices.savedhomes

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList

class FavoritePropertyAdapter : IResponseAdapter<FavoritePropertyResultsList, HashMap<Int, FavoriteType>, FavoritePropertyApiError> {
    override fun adapt(response: FavoritePropertyResultsList?): ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError> {
        if (response == null) {
            return ApiResponse(null)
        }

        // Any non-zero code counts as failure, and parsing is skipped. For example, code 3 with
        // its message becomes a SERVER_ERROR carrying 3 and that message.
        if (response.getResponseCode() != 0) {
            val error =
                ApiResponse.Error(FavoritePropertyApiError.SERVER_ERROR, response.getResponseCode(), response.getResponseMessage(), null)
            return ApiResponse(error)
        }

        val editResponse = EditFavoritesParser.parseEditFavorites(response)
        return ApiResponse(editResponse)
    }
}
