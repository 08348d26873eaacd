package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.mobile.webservices.SignInResult

/**
 * Signs the user out on the server and unregisters the device's push channel from the account.
 */
interface SignOutApi {

    interface ISignOutApiCallback : IApiCallback<Void, Void, SignOutApiError>

    fun signOut(
        pushId: String,
        deviceName: String?,
        regType: String?,
        channelId: String,
        syncSavedSearchesType: SyncSavedSearchesType,
        adapter: IResponseAdapter<SignInResult.Result, Void, SignOutApiError>,
        callback: ISignOutApiCallback
    )
}
