/*
 * Sends push registration requests to the GET /web-services/PushRegistration endpoint through
 * Retrofit. Each public method picks an action string from PushRegistrationAction.getServerParam()
 * and builds a Call from the nested service interface. It then hands that Call, with TAG, the
 * input, the callback and an adapter, to the inherited enqueue. Init, update, remove and set share
 * one adapter for PushRegistration results, while getPushPrefs uses its own adapter for the
 * preferences result. Init, update and set also flatten the input's preference map into extra
 * query parameters; remove and get send none.
 */
package com.galvedex.android.webservices.push

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.push.PushRegistrationResults
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API for registering and unregistering devices via /web-services/PushRegistration
 */
@ContributesBinding(scope = AppScope::class, boundType = PushRegistrationApi::class)
class RetrofitPushRegistrationApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) :
    PXRetrofitApi<PushRegistrationApi.PushRegistrationApiError>(shouldQueue),
    PushRegistrationApi {
    /**
     * Retrofit builds the service implementation once per instance, and every method below reuses
     * it.
     */
    private val service = retrofit.create(PushRegistrationService::class.java)
    /**
     * A single adapter instance is reused by init, updateChannelIdAndPushId, remove and
     * setPushPrefs, since all four calls return PushRegistration.
     */
    private val adapter: IResponseAdapter<PushRegistrationResults.PushRegistration, Void, PushRegistrationApi.PushRegistrationApiError> =
        PushRegistrationAdapter()
    /**
     * Only getPushPrefs uses this adapter, because its call returns
     * PushRegistrationPushPreferences instead of PushRegistration.
     */
    private val getPushRegAdapter = PushRegistrationGetPreferencesAdapter()

    /**
     * Builds the INIT request with the push ID, the channel ID and any preferences, and hands it
     * to enqueue; building the Call here does not send it.
     */
    override fun init(
        input: PushRegistrationApi.PushRegistrationApiInput,
        callback: PushRegistrationApi.IPushRegistrationApiCallback
    ) {
        this.enqueue(
            TAG,
            input,
            service.init(
                9,
                PushRegistrationApi.PushRegistrationAction.INIT.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            ), callback, adapter
        )
    }

    /**
     * Same request shape as init but with the UPDATE_CHANNEL_PUSH_ID action, so the current
     * preferences are sent again with the new IDs.
     */
    override fun updateChannelIdAndPushId(
        input: PushRegistrationApi.PushRegistrationApiInput,
        callback: PushRegistrationApi.IPushRegistrationApiCallback
    ) {
        this.enqueue(
            TAG,
            input,
            service.updateChannelAndPushID(
                9,
                PushRegistrationApi.PushRegistrationAction.UPDATE_CHANNEL_PUSH_ID.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            ), callback, adapter
        )
    }

    override fun remove(input: PushRegistrationApi.PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback) {
        this.enqueue(
            TAG,
            input,
            service.remove(
                9,
                PushRegistrationApi.PushRegistrationAction.REMOVE.getServerParam(),
                input.pushId,
                input.channelId
            ), callback, adapter
        )
    }

    /**
     * Sends the SET_PREFERENCES action; an empty or null pushRegMap still produces a valid request
     * that carries only v, act and the IDs.
     */
    override fun setPushPrefs(
        input: PushRegistrationApi.PushRegistrationApiInput,
        callback: PushRegistrationApi.IPushRegistrationApiCallback
    ) {
        this.enqueue(
            TAG,
            input,
            service.setPushPrefs(
                9,
                PushRegistrationApi.PushRegistrationAction.SET_PREFERENCES.getServerParam(),
                input.pushId,
                input.channelId,
                getPushPrefsForServer(input.pushRegMap)
            ), callback, adapter
        )
    }

    /**
     * Differs from the other four methods in both its callback type and its adapter, because the
     * response type is the preferences result.
     */
    override fun getPushPrefs(
        input: PushRegistrationApi.PushRegistrationApiInput,
        callback: PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback
    ) {
        this.enqueue(
            TAG,
            input,
            service.getPushPrefs(
                9,
                PushRegistrationApi.PushRegistrationAction.GET_PREFERENCES.getServerParam(),
                input.pushId,
                input.channelId
            ), callback, getPushRegAdapter
        )
    }

    /**
     * Turns a numeric code into this API's error type by delegating to
     * PushRegistrationApiError.getErrorByCode.
     */
    override fun getError(code: Int): PushRegistrationApi.PushRegistrationApiError {
        return PushRegistrationApi.PushRegistrationApiError.getErrorByCode(code)
    }

    private fun getPushPrefsForServer(pushParams: Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>?): MutableMap<String, String> {
        // A HashMap gives no fixed order for the extra query parameters in the URL.
        val pushPrefs: MutableMap<String, String> = HashMap()

        pushParams?.forEach { pushParam ->
            pushPrefs[pushParam.key.pushParam] = pushParam.value.pushOption
        }
        return pushPrefs
    }

    /**
     * All five endpoints hit the same path and differ only in the "act" value and in whether a
     * preference map is attached; every method passes 9 as "v".
     */
    interface PushRegistrationService {
        @GET("/web-services/PushRegistration")
        fun init(
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistrationResults.PushRegistration>

        @GET("/web-services/PushRegistration")
        fun updateChannelAndPushID(
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistrationResults.PushRegistration>

        @GET("/web-services/PushRegistration")
        fun remove(
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?
        ): Call<PushRegistrationResults.PushRegistration>

        @GET("/web-services/PushRegistration")
        fun setPushPrefs(
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @QueryMap pushPrefs: Map<String, String>
        ): Call<PushRegistrationResults.PushRegistration>

        /**
         * This is the only endpoint whose Call yields PushRegistrationPushPreferences.
         */
        @GET("/web-services/PushRegistration")
        fun getPushPrefs(
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?
        ): Call<PushRegistrationResults.PushRegistrationPushPreferences>
    }

    companion object {
        /**
         * Passed as the first argument to every enqueue call in this class.
         */
        private const val TAG = "PushRegistration"
    }
}
