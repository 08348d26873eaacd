/*
 * Loads a tour contact form for a zpid by running a GraphQL query through the injected client and
 * wrapping the outcome in a load result. A network failure becomes an Error. Any received response
 * becomes a Success, whose domain is null when the data, property, submit flows or contact form
 * fragment are missing. Mapping goes through the domain builder, which also receives the
 * community's broker id.
 */
package com.galvedex.android.newcon.tourform.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.data.TourContactFormGqlHandler
import com.galvedex.android.newcon.tourform.data.TourFormContactFormDomain
import com.galvedex.android.newcon.tourform.data.TourFormContactFormLoadResult
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * Anvil binds this class as the TourContactFormGqlHandler implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class TourContactFormGqlHandlerImpl @Inject constructor(
    private val zillowApolloClient: ZillowApolloClient,
    private val tourFormContactFormDomainBuilder: TourFormContactFormDomainBuilder
) : TourContactFormGqlHandler {

    override suspend fun load(zpid: String): TourFormContactFormLoadResult {
        val call = zillowApolloClient.query(TourFormContactFormQuery(zpid))

        return when (val response = call.execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A failure whose error has no message gives an Error with an empty string.
                TourFormContactFormLoadResult.Error(message = response.error.message.orEmpty())
            }

            is ZillowApolloResponse.Response -> {
                // Only the data part of the response is mapped, so a response with null data still
                // yields Success with a null domain.
                val domain = mapResponseToTourFormDomain(response.response.data)
                TourFormContactFormLoadResult.Success(domain = domain)
            }
        }
    }

    private fun mapResponseToTourFormDomain(
        data: TourFormContactFormQuery.Data?
    ): TourFormContactFormDomain? {
        // Returns null early when data, property or submitFlow is absent, and null entries in the
        // list are skipped below.
        val submitFlow = data?.property?.submitFlow ?: return null
        // Uses the first submit flow entry that carries a contact form fragment
        val tourFormContactFormFragment = submitFlow.firstNotNullOfOrNull {
            it?.tourFormContactFormFragment
        } ?: return null

        return tourFormContactFormDomainBuilder.build(
            fragment = tourFormContactFormFragment,
            builderBrokerId = data.ncCommunity?.brokerId
        )
    }
}
