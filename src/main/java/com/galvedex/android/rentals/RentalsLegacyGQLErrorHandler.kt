package com.galvedex.android.rentals

import com.apollographql.apollo.api.Error
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.network.http.NetworkErrorHandler
import com.galvedex.android.webservices.gql.impl.LegacyGQLErrorHandler
import javax.inject.Inject

/**
 * A GraphQL error that says the session is not authenticated is handed on the way the legacy web
 * services hand on a 401: to the network error handler, with the operation and the message.
 */
@ContributesBinding(AppScope::class)
class RentalsLegacyGQLErrorHandler @Inject constructor(
    private val networkErrorHandler: NetworkErrorHandler,
) : LegacyGQLErrorHandler {

    override fun handleError(operationName: String, graphQlError: Error) {
        if (graphQlError.message == UNAUTHENTICATED) {
            networkErrorHandler.userUnauthorized(
                hashMapOf("operationName" to operationName, "errorMessage" to graphQlError.message)
            )
        }
    }

    private companion object {
        const val UNAUTHENTICATED = "UNAUTHENTICATED"
    }
}
