/*
 * Builds a SaveHomesContainer from a saved-homes result that includes coshopper data. The
 * container is created first and filled in steps: first the user's zpids, then the optional
 * coshopper favorites. A null userSavedHomes returns SERVER_ERROR. A NumberFormatException in
 * either step is logged through telemetry, leaves that field at the container's default, and the
 * call still returns success.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.savehomes.model.savehomes.CoshopperFavorites
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi.SaveHomesApiError
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.SavedHomesIncludingCoShopperResult
import java.net.HttpURLConnection

/**
 * Response type adapter that transforms a [SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper]
 * server result into a [SaveHomesContainer] object.
 */
class SaveHomesCombinedAdapter : IResponseAdapter<SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper,
        SaveHomesContainer, SaveHomesApiError> {
    override fun adapt(result: SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper?)
            : ApiResponse<SaveHomesContainer, SaveHomesApiError> {

        // The container is created before any checks, so a step that throws leaves the earlier
        // fields in place.
        val saveHomeContainer = SaveHomesContainer()

        val savedHomes = result?.userSavedHomes
        val coShopper = result?.coShopperInfo

        if (savedHomes == null) {
            return ApiResponse(ApiResponse.Error(SaveHomesApiError.SERVER_ERROR,
                    HttpURLConnection.HTTP_OK,
                    "Null user saved homes", null))
        }
        try {
            // toHashSet drops duplicate zpids; for example, [1, 2, 2] becomes {1, 2}.
            saveHomeContainer.saveHomes = savedHomes.zpidsList.toHashSet()
        } catch (e: NumberFormatException) {
            ZillowTelemetryUtil.logException(e)
        }

        // Without coshopper info, coshopperFavorites keeps the container's default.
        if (coShopper != null) {
            val shopperUser = coShopper.userInfo
            val userInfo: UserInfo?
            if (shopperUser != null) {
                // The UserInfo is built from the encoded zuid and the email address, with null and
                // false as its remaining arguments.
                userInfo = UserInfo(shopperUser.encodedZuid, shopperUser.emailAddress, null, false)
            } else {
                userInfo = null
            }

            try {
                // A coshopper with no saved homes gets an empty set instead of null.
                val shopperFavs = coShopper.savedHomes?.zpidsList?.toHashSet() ?: HashSet<Int>()
                saveHomeContainer.coshopperFavorites = CoshopperFavorites(userInfo, shopperFavs)
            } catch (e: NumberFormatException) {
                ZillowTelemetryUtil.logException(e)
            }
        }

        // Success is returned even when one of the NumberFormatExceptions above was caught.
        return ApiResponse(saveHomeContainer)
    }
}
