/*
 * Runs the V3 home lookup for callers that have no injection of their own. The HomeLookupApi is
 * fetched through an entry point contributed to the app scope and then called with the input and
 * callback. Whatever that call returns comes back unchanged.
 */
package com.galvedex.android.ui.base.propertysearch

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.util.App
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi

object HomeLookupApiController {

    @JvmOverloads
    fun callHomeLookupV3(
        input: HomeLookupApi.HomeLookupApiInput,
        callback: HomeLookupApi.IHomeLookupApiV3Callback,
        setShowAllFirstPartyPhotos: Boolean = false
    ): ICancellableApi? {
        // The flag can only turn showAllFirstPartyPhotos on, and it does so by changing the
        // caller's input. Passing false keeps the input's existing value.
        if (setShowAllFirstPartyPhotos) {
            input.showAllFirstPartyPhotos = true
        }
        return Injector.injector(App.application, HomeLookupApiControllerEntryPoint::class.java)
            .getHomeLookupApi()
            .callHomeLookupV3(input, callback)
    }

    /**
     * The lookup in the homes form its older callers take. The API serves only the V3 lookup, so
     * this runs it and hands back its homes (buildings and other properties left out); an error
     * comes back as it is.
     */
    fun callHomeLookup(
        input: HomeLookupApi.HomeLookupApiInput,
        callback: HomeLookupApi.IHomeLookupApiCallback
    ): ICancellableApi? = callHomeLookupV3(input, object : HomeLookupApi.IHomeLookupApiV3Callback {
        override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) = callback.onApiCallStart(input)

        override fun onApiCallEnd(
            input: HomeLookupApi.HomeLookupApiInput,
            response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>?
        ) {
            val error = response?.getError()
            callback.onApiCallEnd(
                input,
                when {
                    response == null -> null
                    error != null -> ApiResponse(error)
                    else -> ApiResponse(HomeInfoContainer.createFromPropertyInfoContainer(response.getResponse()))
                }
            )
        }
    })

    @ContributesTo(AppScope::class)
    interface HomeLookupApiControllerEntryPoint {
        fun getHomeLookupApi(): HomeLookupApi
    }
}
