package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse

/**
 * A current-user callback that only cares about the end of the call: [onApiCallEnd] gets the
 * response (or null); the start is ignored.
 */
@Suppress("FunctionName")
fun IGetCurrentUserCallback(
    onApiCallEnd: (ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>?) -> Unit,
): CurrentUserApi.IGetCurrentUserCallback = object : CurrentUserApi.IGetCurrentUserCallback {
    override fun onApiCallStart(input: CurrentUserApi.GetCurrentUserInput?) = Unit

    override fun onApiCallEnd(
        input: CurrentUserApi.GetCurrentUserInput?,
        response: ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>?,
    ) = onApiCallEnd(response)
}
