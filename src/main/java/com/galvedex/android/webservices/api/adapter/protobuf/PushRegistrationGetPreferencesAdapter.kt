/*
 * Builds a map from push-registration type to push option out of the server's subscription
 * preferences. On a zero response code, each preference is decoded into both enums, and only pairs
 * where both values are known enter the map. Unknown pairs are reported through telemetry rather
 * than failing the call. A non-zero code becomes a PushRegistrationApiError, and any exception
 * maps to RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.mobile.webservices.push.PushRegistrationResults

import java.util.HashMap

class PushRegistrationGetPreferencesAdapter :
    IResponseAdapter<PushRegistrationResults.PushRegistrationPushPreferences, Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>,
            PushRegistrationApi.PushRegistrationApiError> {

    override fun adapt(serverResult: PushRegistrationResults.PushRegistrationPushPreferences): ApiResponse<Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>, PushRegistrationApi.PushRegistrationApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                val map: MutableMap<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption> = HashMap()
                val count = serverResult.preferencesCount
                // Entries are read by index in server order.
                for (i in 0 until count) {
                    val pref: PushRegistrationResults.SubscriptionContactPreference = serverResult.getPreferences(i)
                    val pushRegistrationType = PushRegistrationApi.PushRegistrationType.getRegType(pref.subscriptionType)
                    val pushOption = PushRegistrationApi.PushOption.getPushOptionByInt(pref.preference)
                    // If two preferences map to the same type, the later one overwrites the
                    // earlier.
                    if (pushRegistrationType != null && pushOption != null) {
                        map[pushRegistrationType] = pushOption
                    } else {
                        // The telemetry exception is only logged, never thrown, so one bad entry
                        // drops that pair and parsing continues.
                        ZillowTelemetryUtil.logException(
                            IllegalStateException("PushRegistrationGetPrefereneces returned unknown value subscriptionType=${pref.subscriptionType} and preference=${pref.preference}"))
                    }
                }

                // An empty preference list still succeeds, with an empty map.
                ApiResponse(map)
            } else {
                ApiResponse(ApiResponse.Error(PushRegistrationApi.PushRegistrationApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null))
            }
        } catch (e: Exception) {
            // This catches every Exception, not only IOException, so a failure inside the loop
            // also ends here.
            ZLog.error("Error parsing pushId registration response: $e")
            // The exception's text becomes the error message, unlike the other adapters, which
            // pass null.
            ApiResponse(ApiResponse.Error(PushRegistrationApi.PushRegistrationApiError.RESPONSE_PARSE_ERROR, null, e.toString(), null))
        }
    }

}
