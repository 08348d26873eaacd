/*
 * Converts a favorite-properties list result into a map from Int to FavoriteType, built by
 * EditFavoritesParser, when the response code is zero.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.savedhomes.EditFavoritesParser
import com.galvedex.mobile.webservices.FavoriteListResults

/**
 * FavoritePropertyAdapter parses a get favorite properties response.
 */
class FavoritePropertyAdapter :
    IResponseAdapter<FavoriteListResults.FavoritePropertyResultsList, HashMap<Int, FavoriteType>, FavoritePropertyApiError> {
    override fun adapt(serverResult: FavoriteListResults.FavoritePropertyResultsList): ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError> {
        // Every nonzero code maps to the single SERVER_ERROR value rather than a code-specific
        // error, with the raw code kept in the status slot beside the server message. There is no
        // catch, so an exception from the parser propagates to the caller.
        return if (serverResult.responseCode != 0) {
            ApiResponse(
                Error(
                    FavoritePropertyApiError.SERVER_ERROR,
                    serverResult.responseCode,
                    serverResult.responseMessage,
                    null
                )
            )
        } else ApiResponse(EditFavoritesParser.parseEditFavorites(serverResult))
    }
}
