package com.galvedex.android.rachelapplication.lib.utils.extension

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ResponseTypes
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import java.io.IOException
import retrofit2.HttpException

/**
 * The identity-check service answers a refused check with an error status whose body is still an
 * ApplicationIDVResponse. Null when the body is missing or is not one. The body can be read once.
 */
fun HttpException.toApplicationIDVResponse(): ApplicationIDVResponse? =
    try {
        response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, ApplicationIDVResponse::class.java) }
    } catch (e: IOException) {
        null
    } catch (e: JsonParseException) {
        null
    }

/** The refusal's response type read from the error body; null when the body names none. */
fun HttpException.toResponseTypes(): ResponseTypes? =
    toApplicationIDVResponse()?.responseType?.toResponseType()

/** An error status as the API error the other library calls give (its status message). */
fun HttpException.toResultApiError(): Result.ApiError =
    Result.ApiError(ErrorResponse(message(), ErrorCode.GENERIC))
