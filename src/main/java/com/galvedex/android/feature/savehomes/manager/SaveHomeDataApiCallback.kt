/*
 * Decorates a save-homes callback so the manager sees each fetch result. Starts pass straight
 * through. Each end goes first to impl.handleFetchResponse and then to the wrapped callback, with
 * the same input and response. With a null callback, only the manager's handling runs.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.webservices.api.ApiResponse

private class SaveHomeDataApiCallback(
    private val callback: SaveHomesApi.ISaveHomesApiCallback?,
    private val impl: HomeTrackerSaveHomesManagerImpl
) : SaveHomesApi.ISaveHomesApiCallback {
    override fun onApiCallStart(input: SaveHomesApi.SaveHomesApiInput?) {
        callback?.onApiCallStart(input)
    }

    override fun onApiCallEnd(input: SaveHomesApi.SaveHomesApiInput?, response: ApiResponse<SaveHomesContainer, out SaveHomesApi.SaveHomesApiError>) {
        impl.handleFetchResponse(response)
        callback?.onApiCallEnd(input, response)
    }
}
