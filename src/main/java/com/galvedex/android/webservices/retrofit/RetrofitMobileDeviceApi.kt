/*
 * Records or updates this device's registration by POSTing a JSON body to the mobile-device record
 * endpoint. Anvil binds the class as MobileDeviceApi in AppScope, and Dagger creates it through
 * the @Inject constructor. addOrUpdate builds fixed headers and serializes the input through
 * getJsonString, which copies it into a MobileDeviceApiInputParams object and turns that into JSON
 * with Gson. The call then goes to the inherited enqueue with no adapter, and the response is
 * declared as a plain String.
 */
package com.galvedex.android.webservices.retrofit

import com.google.gson.GsonBuilder
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi.IMobileDeviceApiCallback
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi.MobileDeviceApiError
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi.MobileDeviceInput
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(boundType = MobileDeviceApi::class, scope = AppScope::class)
internal class RetrofitMobileDeviceApi @Inject constructor(retrofit: Retrofit, shouldQueue : ShouldQueue) :
        PXRetrofitApi<MobileDeviceApiError>(shouldQueue),
        MobileDeviceApi {

    interface MobileDeviceService {
        /**
         * The body parameter is a JSON string that is already built; how it is written to the wire
         * depends on the converters registered on the injected Retrofit instance.
         */
        @POST("/api/v1/mobile-device/record")
        fun addOrUpdate(@HeaderMap header: Map<String, String>, @Body mRequest: String): Call<String>
    }

    private val mRetrofit: Retrofit = retrofit
    private var mService: MobileDeviceService = mRetrofit.create(
            MobileDeviceService::class.java)

    override fun getError(error: Int): MobileDeviceApiError {
        return MobileDeviceApiError.getErrorByCode(error)
    }

    private val httpContentType = "Content-Type"

    override fun addOrUpdate(input: MobileDeviceInput, callback: IMobileDeviceApiCallback<MobileDeviceInput, Response<Any>>) {

        val headers = mutableMapOf<String, String>()
        // The Content-Type header marks the body as JSON, and the two flag headers below carry the
        // same fixed values on every request.
        headers[httpContentType] = "application/json"
        headers["AddFlashMobHeader"] = "true"
        headers["AddGlobalParams"] = "false"

        val call = mService.addOrUpdate(headers, getJsonString(input))
        enqueue("mobileDevice", input, call, callback, null)
    }

    private fun getJsonString(input: MobileDeviceInput): String {
        // Permission fields are sent as their enum constant names, operatingSystem is always
        // "android", and tourPushPermissionLevel takes its value from getServerValue rather than
        // from the enum name.
        val mobileApiInputParams = MobileDeviceApiInputParams(
                mobileID = input.mobileID,
                pushID = input.pushID,
                connectID = input.uaChannelID,
                deviceModel = input.deviceModel,
                operatingSystem = "android",
                osVersion = input.osVersion,
                appVersion = input.appVersion,
                appPackage = input.appPackage,
                appFirstInstallTime = input.appUpdateTime,
                notificationPermission = input.notificationPermission.name,
                locationPermission = input.locationPermission.name,
                geofencePermission = input.geofencePermission.name,
                marketingMessagePermission = input.marketingMessagePermission.name,
                locale = input.locale,
                timeZone = input.timezone,
                connectAppKey = input.channelsMap,
                adjustAdvertisingID = input.adjustId,
                androidAdvertisingID = input.googlePlayServicesAdvertisingId,
                tourPushPermissionLevel = input.tourLocationServices.getServerValue()
        )
        // Pretty printing only adds whitespace and line breaks, so the fields and values match
        // compact Gson output.
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(mobileApiInputParams)
    }
}
