package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiResponseDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * A property condition call's answer as a RepoResult: the payload mapped by [map] (a missing payload
 * or one [map] turns into null is an error), a failed call logged under [eventName], or no network.
 */
internal fun <T, R> LoggingHandler.toRepoResult(
    response: NetworkResponse<PropertyConditionApiResponseDto<T>>,
    eventName: String,
    map: (T) -> R?,
): RepoResult<R> = when (response) {
    is NetworkResponse.Content -> response.body.data?.let(map)?.let { RepoResult.Content(it) } ?: RepoResult.Error
    is NetworkResponse.ApiError -> logApiErrorAndReturnResult(response, eventName)
    is NetworkResponse.NetworkError -> RepoResult.NetworkError
    is NetworkResponse.UnknownError -> logUnknownErrorAndReturnResult(response)
}

/** The answer of a call whose payload carries nothing: only success counts. */
internal fun LoggingHandler.toUnitRepoResult(
    response: NetworkResponse<PropertyConditionApiResponseDto<Any>>,
    eventName: String,
): RepoResult<Unit> = when (response) {
    is NetworkResponse.Content -> RepoResult.Content(Unit)
    is NetworkResponse.ApiError -> logApiErrorAndReturnResult(response, eventName)
    is NetworkResponse.NetworkError -> RepoResult.NetworkError
    is NetworkResponse.UnknownError -> logUnknownErrorAndReturnResult(response)
}

/**
 * A call on one item as an ItemResult: a conflict (HTTP 409) carries the server's error body, a
 * report locked for signing (HTTP 423) is a signing error; other failures are logged.
 */
internal fun <T, R> LoggingHandler.toItemResult(
    response: NetworkResponse<PropertyConditionApiResponseDto<T>>,
    eventName: String,
    map: (T?) -> R?,
): ItemResult<R, PropertyConditionApiErrorDto> = when (response) {
    is NetworkResponse.Content -> map(response.body.data)?.let { ItemResult.Success(it) } ?: ItemResult.Error
    is NetworkResponse.ApiError -> {
        logApiErrorAndReturnResult(response, eventName)
        val error = response.body?.let { parseApiError(it) }
        when {
            response.code == HTTP_CONFLICT && error != null -> ItemResult.ConflictError(error)
            response.code == HTTP_LOCKED -> ItemResult.SigningError
            else -> ItemResult.Error
        }
    }
    is NetworkResponse.NetworkError -> ItemResult.NetworkError
    is NetworkResponse.UnknownError -> {
        logUnknownErrorAndReturnResult(response)
        ItemResult.Error
    }
}

private fun parseApiError(body: String): PropertyConditionApiErrorDto? = try {
    errorAdapter.fromJson(body)
} catch (e: Exception) {
    null
}

private val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    .adapter(PropertyConditionApiErrorDto::class.java)

private const val HTTP_CONFLICT = 409
private const val HTTP_LOCKED = 423
