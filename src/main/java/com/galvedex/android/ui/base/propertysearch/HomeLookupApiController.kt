/*
 * Runs the V3 home lookup for callers that have no injection of their own. The HomeLookupApi is
 * fetched through an entry point contributed to the app scope and then called with the input and
 * callback. Whatever that call returns comes back unchanged.
 */
package com.galvedex.android.ui.base.propertysearch

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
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

    @ContributesTo(AppScope::class)
    interface HomeLookupApiControllerEntryPoint {
        fun getHomeLookupApi(): HomeLookupApi
    }
}
