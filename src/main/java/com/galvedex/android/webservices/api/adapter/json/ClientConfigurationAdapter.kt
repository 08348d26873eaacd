/*
 * Parses the configuration server's text into an AppConfig with AppConfigParser and wraps it in a
 * successful ApiResponse. A JSONException from parsing becomes RESPONSE_PARSE_ERROR with that
 * constant's own code. A ServerException becomes SERVER_ERROR but keeps the code carried by the
 * exception. Any other exception is not caught and propagates to the caller.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.data.config.AppConfig
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError.RESPONSE_PARSE_ERROR
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError.SERVER_ERROR
import com.galvedex.android.webservices.parser.AppConfigParser
import com.galvedex.android.network.exception.ServerException
import org.json.JSONException

public class ClientConfigurationAdapter : IResponseAdapter<String, AppConfig, ClientConfigurationApiError> {

    override fun adapt(serverResult: String) : ApiResponse<AppConfig, ClientConfigurationApiError> {
        try {
            val appConfig = AppConfigParser.parseAppConfig(serverResult)
            return ApiResponse<AppConfig, ClientConfigurationApiError>(appConfig)
        } catch (e: JSONException) {
            // The exception message is passed through as the error text, so callers see the
            // parser's description of what failed.
            val error = ApiResponse.Error(RESPONSE_PARSE_ERROR, RESPONSE_PARSE_ERROR.errorCode, e.message, null)
            return ApiResponse(error)
        } catch (e: ServerException) {
            val error = ApiResponse.Error(SERVER_ERROR, e.errorCode, e.message, null)
            return ApiResponse(error)
        }
    }
}
