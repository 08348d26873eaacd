/*
 * Registers, updates, removes and reads push-notification settings on the server by turning each
 * PushRegistrationApi call into a GET on /web-services/PushRegistration. Each public method builds
 * a Retrofit Call from the nested PushRegistrationService, using the same fixed v value, the
 * action's server param, and the input's push and channel ids. It then hands that call, a request
 * tag, the input, the callback and a response adapter to the inherited enqueue. The init,
 * channel/push-id update and set-preferences calls also flatten the input's preference map into
 * extra query parameters through getPushPrefsForServer. The service proxy and both adapters are
 * built once per instance and shared by every call.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.protobuf.PushRegistrationAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.PushRegistrationGetPreferencesAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.android.webservices.push.PushRegistrationApi.IPushRegistrationApiCallback
import com.galvedex.android.webservices.push.PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback
import com.galvedex.android.webservices.push.PushRegistrationApi.PushOption
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationAction
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiInput
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationType
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.push.PushRegistrationResults.PushRegistration
import com.galvedex.mobile.webservices.push.PushRegistrationResults.PushRegistrationPushPreferences
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit implementation of the [PushRegistrationApi]
 */
class RetrofitPushRegistrationApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<PushRegistrationApiError>(shouldQueue),
    PushRegistrationApi {

    /**
     * Converts the PushRegistration response for init, channel/push-id update, remove and
     * set-preferences; getPushPrefs uses the separate adapter below because its response type is
     * PushRegistrationPushPreferences.
     */
    private val mAdapter: PushRegistrationAdapter = PushRegistrationAdapter()
    private val mGetPushRegAdapter: PushRegistrationGetPreferencesAdapter =
        PushRegistrationGetPreferencesAdapter()
    private val mRetrofit: Retrofit
    private val mService: PushRegistrationService

    init {
        mRetrofit = retrofit
        // Retrofit generates the service proxy once here, and every method below builds its Call
        // from it.
        mService = retrofit.create(PushRegistrationService::class.java)
    }

    override fun init(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback) {
        // The Call is built while the arguments are evaluated, so the preference map has already
        // been flattened when enqueue receives it.
        enqueue(
            "PushRegistration", input, mService.init(
                9,
                PushRegistrationAction.INIT.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            ), callback, mAdapter
        )
    }

    override fun updateChannelIdAndPushId(
        input: PushRegistrationApiInput,
        callback: IPushRegistrationApiCallback
    ) {
        enqueue(
            "PushRegistration", input, mService.updateChannelAndPushID(
                9,
                PushRegistrationAction.UPDATE_CHANNEL_PUSH_ID.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            )
            , callback, mAdapter
        )
    }

    override fun remove(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback) {
        // Unlike the other write calls, removal sends no preference map; the service accepts a
        // null channelId, which Retrofit leaves out of the query string.
        enqueue(
            "PushRegistration",
            input,
            mService.remove(
                9,
                PushRegistrationAction.REMOVE.getServerParam(),
                input.pushId,
                input.channelId
            ),
            callback,
            mAdapter
        )
    }

    override fun setPushPrefs(
        input: PushRegistrationApiInput,
        callback: IPushRegistrationApiCallback
    ) {
        enqueue(
            "PushRegistration", input, mService.setPushPrefs(
                9,
                PushRegistrationAction.SET_PREFERENCES.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            ), callback,
            mAdapter
        )
    }

    override fun getPushPrefs(
        input: PushRegistrationApiInput,
        callback: IPushRegistrationPushPreferencesApiCallback
    ) {
        // Reads preferences back, so no preference map is sent, and the response goes through
        // mGetPushRegAdapter to the preferences callback; null push or channel ids are accepted
        // and left out of the URL.
        enqueue(
            "PushRegistration", input, mService.getPushPrefs(
                9,
                PushRegistrationAction.GET_PREFERENCES.getServerParam(),
                input.pushId,
                input.channelId
            ), callback, mGetPushRegAdapter
        )
    }

    /**
     * Maps a numeric error code to a PushRegistrationApiError through getErrorByCode.
     */
    override fun getError(i: Int): PushRegistrationApiError {
        return PushRegistrationApiError.getErrorByCode(i)
    }

    fun getPushPrefsForServer(
        pushRegMap: Map<PushRegistrationType, PushOption>?
    ): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (pushRegMap != null) {
            for ((key, value) in pushRegMap) {
                map[key.pushParam] = value.pushOption
            }
        }
        return map
    }

    /**
     * Retrofit endpoint declarations; all five hit the same path and differ in the act value the
     * caller passes and in whether preferences are sent.
     */
    interface PushRegistrationService {

        @GET("/web-services/PushRegistration")
        fun init(
            @Query(value = "v") version: Int,
            @Query(value = "act") action: String,
            @Query(value = "push") pushId: String,
            @Query(value = "channelID") channelId: String,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistration>

        @GET("/web-services/PushRegistration")
        fun updateChannelAndPushID(
            @Query(value = "v") version: Int,
            @Query(value = "act") action: String,
            @Query(value = "push") pushId: String,
            @Query(value = "channelID") channelId: String,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistration>

        @GET("/web-services/PushRegistration")
        fun setPushPrefs(
            @Query(value = "v") version: Int,
            @Query(value = "act") action: String,
            @Query(value = "push") pushId: String,
            @Query(value = "channelID") channelId: String,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistration>

        @GET("/web-services/PushRegistration")
        fun remove(
            @Query(value = "v") version: Int,
            @Query(value = "act") action: String,
            @Query(value = "push") pushId: String,
            @Query(value = "channelID") channelId: String?
        ): Call<PushRegistration>

        @GET("/web-services/PushRegistration")
        fun getPushPrefs(
            @Query(value = "v") version: Int,
            @Query(value = "act") action: String,
            @Query(value = "push") pushId: String?,
            @Query(value = "channelID") channelId: String?
        ): Call<PushRegistrationPushPreferences>
    }
}
