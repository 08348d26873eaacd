package com.galvedex.android.webservices.gql.impl

import com.apollographql.apollo.api.Error

/**
 * Handles a GraphQL error of a response the way the app's legacy web services handle their errors
 * (for example an authentication failure).
 */
interface LegacyGQLErrorHandler {
    fun handleError(operationName: String, graphQlError: Error)
}
