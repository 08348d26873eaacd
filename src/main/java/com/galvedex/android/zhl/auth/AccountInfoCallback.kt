package com.galvedex.android.zhl.auth

import com.galvedex.android.data.AccountInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.profile.ZMAApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the account info request's answer to the suspended caller: the account info when the call
 * succeeds, null when it fails or brings nothing back.
 */
class AccountInfoCallback(
    private val continuation: CancellableContinuation<AccountInfo?>,
) : ZMAApi.IAccountInfoCallback {
    override fun onApiCallStart(input: Unit) {
    }

    override fun onApiCallEnd(input: Unit, response: ApiResponse<AccountInfo, ZMAApi.ZMAApiError>?) {
        // A caller that was cancelled in the meantime is not resumed.
        if (continuation.isActive) {
            continuation.resume(response?.response)
        }
    }
}
