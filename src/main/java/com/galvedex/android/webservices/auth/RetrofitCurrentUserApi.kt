/*
 * Binds CurrentUserApi in the app scope to a Retrofit service that fetches user info for a token.
 * Each call is queued through the PX-aware base class under the name "GetCurrentUser", and its
 * reply goes through GetCurrentUserAdapter. getError gives the base class its mapping from numeric
 * codes to CurrentUserApiError.
 */
package com.galvedex.android.webservices.auth

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.adapter.protobuf.GetCurrentUserAdapter
import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.GetUserInfoResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit implementation of [CurrentUserApi] that handles case where PX is needed
 */
@ContributesBinding(AppScope::class, boundType = CurrentUserApi::class)
class RetrofitCurrentUserApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<CurrentUserApi.CurrentUserApiError>(shouldQueue), CurrentUserApi {

    /**
     * Retrofit builds the service implementation once, when this object is constructed.
     */
    private val service: CurrentUserService =
        retrofit.create(CurrentUserService::class.java)

    override fun getError(code: Int): CurrentUserApi.CurrentUserApiError {
        return CurrentUserApi.CurrentUserApiError.getErrorByCode(code)
    }

    /**
     * The token is sent as the rtoken query parameter of a GET, and the callback and a new adapter
     * are handed to enqueue together with the unexecuted Call.
     */
    override fun getCurrentUser(
        input: CurrentUserApi.GetCurrentUserInput,
        callback: CurrentUserApi.IGetCurrentUserCallback
    ) {
        // This maps out input type to an output type
        enqueue(
            "GetCurrentUser",
            input,
            service.getCurrentUser(
                emailToken = input.token
            ),
            callback,
            GetCurrentUserAdapter()
        )
    }

    override suspend fun getCurrentUser(): ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError> {
        return execute("GetCurrentUser", service::getCurrentUserSuspend, GetCurrentUserAdapter())
    }

    /**
     * The return type is a protobuf Call, so the Retrofit instance needs a converter that can
     * parse GetUserInfoResult.Result.
     */
    interface CurrentUserService {
        @GET("/web-services/GetUserInfo")
        fun getCurrentUser(@Query("rtoken") emailToken: String?): Call<GetUserInfoResult.Result>

        @GET("/web-services/GetUserInfo")
        suspend fun getCurrentUserSuspend(): Response<GetUserInfoResult.Result>
    }
}
