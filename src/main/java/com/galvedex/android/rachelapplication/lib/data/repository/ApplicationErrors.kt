package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.ApolloResponse
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.Logger

/**
 * The repositories' reading of a GraphQL failure that left no usable data: the first error's
 * extension code tells a brownout (the service switched off for a while, whose message the screens
 * show) and an unauthenticated session apart from any other failure (GENERIC).
 */
fun handleApplicationError(response: ApolloResponse<*>): Result.ApiError {
    val error = response.errors?.firstOrNull()
    val errorCode = when ((error?.extensions?.get("code") as? String)?.uppercase()) {
        "BROWNOUT" -> ErrorCode.BROWNOUT
        "UNAUTHENTICATED" -> ErrorCode.UNAUTHENTICATED
        else -> ErrorCode.GENERIC
    }
    Logger.logError("apollo api error", "${response.errors}")
    return Result.ApiError(ErrorResponse(error?.message, errorCode))
}

@JvmName("handleApplicationErrorOf")
fun ApolloResponse<*>.handleApplicationError(): Result.ApiError = handleApplicationError(this)
