/*
 * Maps the reply to a push-registration request into an ApiResponse with no payload. A zero
 * response code is success and yields a response with null data. Any other code becomes a
 * PushRegistrationApiError looked up by that code, carrying the server's message. An IOException
 * becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.mobile.webservices.push.PushRegistrationResults

import java.io.IOException

class PushRegistrationAdapter :
    IResponseAdapter<PushRegistrationResults.PushRegistration, Void, PushRegistrationApi.PushRegistrationApiError> {

    override fun adapt(serverResult: PushRegistrationResults.PushRegistration): ApiResponse<Void, PushRegistrationApi.PushRegistrationApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                ApiResponse(null)  // result is success - return empty ApiResponse of data type null
            } else {
                // Only the code selects the error type; the message is passed through as the
                // server sent it.
                ApiResponse(ApiResponse.Error(PushRegistrationApi.PushRegistrationApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing pushId registration response: $e")
            // A parse failure carries no server code or message.
            ApiResponse(ApiResponse.Error(PushRegistrationApi.PushRegistrationApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }

}
