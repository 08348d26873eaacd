/*
 * Declares the contract for running a Showcase GraphQL query through an ApolloQueryIssuer and
 * turning the outcome into an HdpFetchResponse of PropertyDomain. The query is supplied lazily by
 * a suspend lambda, successful responses are mapped by responseHandler, errors may be mapped by an
 * optional errorHandler, and repository events go to onQueryEvent.
 */
package com.galvedex.android.showcase.module.repository

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent

interface ShowcaseApolloFetcher {

    /**
     * This is used to fetch the Showcase data
     */
    suspend fun fetchWithApolloQuery(
        apolloQueryIssuer: ApolloQueryIssuer,
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)? = null,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>? = null
    ): HdpFetchResponse<PropertyDomain>
}
