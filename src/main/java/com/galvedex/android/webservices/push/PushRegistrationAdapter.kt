/*
 * Turns a push registration result into an ApiResponse with no payload. A nonzero responseCode
 * becomes an error mapped through PushRegistrationApiError.getErrorByCode, while a zero code or a
 * null response counts as success.
 */
package com.galvedex.android.webservices.push

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.mobile.webservices.push.PushRegistrationResults
import java.io.IOException

class PushRegistrationAdapter : IResponseAdapter<PushRegistrationResults.PushRegistration, Void, PushRegistrationApiError> {
    override fun adapt(response: PushRegistrationResults.PushRegistration?): ApiResponse<Void, PushRegistrationApiError> {
        return try {
			response?.let {
				if (it.responseCode != 0) {
					// This return leaves adapt itself, not just the let block. The error carries
					// 200 as its status along with the server's responseMessage.
					return ApiResponse<Void, PushRegistrationApiError>(
						ApiResponse.Error(
							PushRegistrationApiError.getErrorByCode(it.responseCode),
							200,
							it.responseMessage,
							null
						)
					)
				}
			}
			// Reached when the response is null or its code is 0, so responseCode 0 yields an
			// ApiResponse built from null.
			ApiResponse<Void, PushRegistrationApiError>(null)
        } catch (e: IOException) {
            ZLog.error("Error parsing pushId registration response: $e")
            ApiResponse<Void, PushRegistrationApiError>(
                ApiResponse.Error(
                    PushRegistrationApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
