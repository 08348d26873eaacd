/*
 * Converts the server's push preference list into a map from registration type to chosen option. A
 * null response yields an ApiResponse built from null, and a nonzero responseCode yields an error.
 * Otherwise each preference entry is mapped through PushRegistrationType.getRegType and
 * PushOption.getPushOptionByInt. Any exception thrown while reading becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi.PushOption
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationType
import com.galvedex.mobile.webservices.push.PushRegistrationResults

class PushRegistrationGetPreferencesAdapter : IResponseAdapter<PushRegistrationResults.PushRegistrationPushPreferences, Map<PushRegistrationType, PushOption>, PushRegistrationApiError> {
    override fun adapt(response: PushRegistrationResults.PushRegistrationPushPreferences?): ApiResponse<Map<PushRegistrationType, PushOption>, PushRegistrationApiError> {
        if (response == null) {
            return ApiResponse<Map<PushRegistrationType, PushOption>, PushRegistrationApiError>(null)
        }
        return try {
			// The same rule as registration applies: code 0 is success, and any other code maps to
			// an error with status 200 and the server message.
			if (response.responseCode != 0) {
				return ApiResponse(
					ApiResponse.Error(
						PushRegistrationApiError.getErrorByCode(response.responseCode),
						200,
						response.responseMessage,
						null
					)
				)
			}

			val pushPrefs = HashMap<PushRegistrationType, PushOption>()
			for (i in 0 until response.preferencesCount) {
				val rawPreference = response.getPreferences(i)
				val pushType = PushRegistrationType.getRegType(rawPreference.subscriptionType)
				val pushOption = PushOption.getPushOptionByInt(rawPreference.preference)
				// Entries whose type or option is not recognised are logged to telemetry and
				// dropped, so the map can hold fewer entries than preferencesCount. A later entry
				// with the same type overwrites an earlier one.
				if (pushType != null && pushOption != null) {
					pushPrefs[pushType] = pushOption
				} else {
					val exception =
						IllegalStateException("PushRegistrationGetPrefereneces returned unknown value subscriptionType=${rawPreference.subscriptionType} and preference=${rawPreference.preference}")
					ZillowTelemetryUtil.logException(exception)
				}
			}

			return ApiResponse(pushPrefs)
        } catch (e: Exception) {
            ZLog.error("Error parsing pushId registration response: $e")
            ApiResponse(
                ApiResponse.Error(
                    PushRegistrationApiError.RESPONSE_PARSE_ERROR,
                    null,
                    e.toString(),
                    null
                )
            )
        }
    }
}
