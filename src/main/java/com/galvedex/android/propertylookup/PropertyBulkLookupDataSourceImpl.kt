/*
 * Fetches property details for a list of zpids through one GraphQL query and turns the reply into
 * Property models. getPropertyData sends the query with an extra header, checks for a network
 * failure, then for GraphQL errors, and only then maps the data with mapToProperty. Each failure
 * is logged to telemetry before it is returned as Result.failure, so callers receive errors as
 * values rather than thrown exceptions. Anvil binds the class to PropertyBulkLookupDataSource in
 * AppScope.
 */
package com.galvedex.android.propertylookup

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertylookup.data.Address
import com.galvedex.android.propertylookup.data.PhotoData
import com.galvedex.android.propertylookup.data.Property
import com.galvedex.android.propertylookup.zggraph.GetPropertiesDataQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyBulkLookupDataSourceImpl @Inject constructor(
    private val telemetry: Telemetry,
    private val zillowApolloClient: ZillowApolloClient,
) : PropertyBulkLookupDataSource {

    private companion object {
        /**
         * Attached to every query this class sends; it is built once in the companion and shared.
         */
        private val OAUTH_CONVERSION_HEADER = HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true",
        )
    }

    override suspend fun getPropertyData(zpids: List<String>): Result<List<Property>> {
        val response = zillowApolloClient.query(
            GetPropertiesDataQuery(zpids = Optional.present(zpids)),
            httpHeaders = listOf(OAUTH_CONVERSION_HEADER),
        ).execute()
        // Only a Response falls through this when; a NetworkFailure is logged and returned, so the
        // code below can read response.response.
        when (response) {
            is ZillowApolloResponse.Response -> Unit
            is ZillowApolloResponse.NetworkFailure -> {
                telemetry.logThrowable(Telemetry.Throwable(response.error))
                return Result.failure(response.error)
            }
        }

        val data = response.response.data
        // Any GraphQL error or exception fails the whole call, and any partial data that came back
        // is discarded.
        if (response.response.hasErrors() || response.response.exception != null) {
            // For example, errors with messages "A" and "B" give "A; B"; a null or empty error
            // list uses the fallback text.
            val errorMessage =
                response.response.errors?.takeIf { it.isNotEmpty() }?.joinToString(separator = "; ") { it.message }
                    ?: "GraphQL request failed with unknown errors"

            // The exception message, if there is one, is appended directly after the error text.
            val error = DefaultApolloException(errorMessage + (response.response.exception?.message ?: ""))
            telemetry.logThrowable(Telemetry.Throwable(error))
            return Result.failure(error)
        }

        // A response with no data is still a success, with an empty list.
        return Result.success(
            data?.mapToProperty() ?: emptyList()
        )
    }

    /**
     * Null entries in properties and photos are dropped. A missing address or photo list stays
     * null rather than becoming empty, and a null Data or properties list yields an empty list.
     */
    internal fun GetPropertiesDataQuery.Data?.mapToProperty(): List<Property> {
        return this?.properties
            ?.filterNotNull()
            ?.map {
                Property(
                    address = it.address?.let {
                        Address(
                            city = it.city,
                            state = it.state,
                            streetAddress = it.streetAddress,
                            zipcode = it.zipcode,
                        )
                    },
                    zpid = it.zpid,
                    price = it.price,
                    pslMarketingStatus = it.pslMarketingStatus,
                    bedrooms = it.bedrooms,
                    bathrooms = it.bathrooms,
                    homeStatus = it.homeStatus,
                    livingAreaValue = it.livingAreaValue,
                    mlsid = it.mlsid,
                    brokerageName = it.brokerageName,
                    photos = it.photos?.filterNotNull()?.map { photo ->
                        PhotoData(photo.url)
                    },
                    hdpUrl = it.hdpUrl,
                )
            } ?: emptyList()
    }
}
