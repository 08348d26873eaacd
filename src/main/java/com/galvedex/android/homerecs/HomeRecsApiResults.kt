package com.galvedex.android.homerecs

import com.apollographql.apollo.api.Error
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

/**
 * What one home recommendations request came back with: the collection modules and the tracing
 * id on success, or the GraphQL errors of the collections query, or the REST error of a home
 * lookup.
 */
data class HomeRecsApiResults(
    val modules: List<HomeRecModule> = emptyList(),
    val tracingId: String? = null,
    val graphQlErrors: List<Error> = emptyList(),
    val restError: ApiResponse.Error<IGetError<*>>? = null
)
