package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback
import java.util.HashMap

/**
 * Callback wrapper to allow for post-call processing
 *
 * @param callback - consumer's callback
 * @param manager - passed in to allow for post-call processing in a shared location
 */
class FavoritePropertyApiCallbackWrapper internal constructor(
    private val callback: IFavoritePropertyApiCallback?,
    private val manager: HomeTrackerSaveHomesManagerImpl) : IFavoritePropertyApiCallback {

    /**
     * A null consumer callback makes the start event a no-op.
     */
    override fun onApiCallStart(input: FavoritePropertyApiInput) {
        callback?.onApiCallStart(input)
    }

    /**
     * The wrapper itself never calls the consumer's onApiCallEnd. It hands the callback, which may
     * be null, to the manager, and the manager decides what the consumer sees after its shared
     * processing.
     */
    override fun onApiCallEnd(
        input: FavoritePropertyApiInput,
        response: ApiResponse<out HashMap<Int, FavoriteType>, out FavoritePropertyApiError>,
    ) {
        manager.handleFavoritePropertyApiResponse(callback, input, response)
    }
}
