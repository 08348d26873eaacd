package com.galvedex.android.tourmanagement.managetours.impl.data.network

import android.content.Context
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/**
 * Thrown by [ManageTourListZgGraphGqlService] when a required field of a tour list response (or
 * the converted result) is null. [toContextMap] gives the field path, the operation, the platform
 * the service asks for and any additional info, for the failure telemetry.
 */
class TourListGraphQLNullFieldException(
    val fieldPath: String,
    val operationName: String,
    val additionalInfo: Map<String, Any> = emptyMap(),
    private val context: Context,
) : Exception(
    if (additionalInfo.isEmpty()) {
        context.getString(R.string.error_graphql_null_field_format, fieldPath, operationName)
    } else {
        context.getString(R.string.error_graphql_null_field_with_context_format, fieldPath, operationName, additionalInfo)
    },
) {
    fun toContextMap(): Map<String, Any> =
        mapOf<String, Any>(
            context.getString(R.string.telemetry_key_field_path) to fieldPath,
            context.getString(R.string.telemetry_key_operation) to operationName,
            context.getString(R.string.telemetry_key_graphql_platform) to TourViewPlatform.ANDROID.rawValue,
        ) + additionalInfo
}
