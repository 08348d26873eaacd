/*
 * Binds ShowcaseApolloFetcher in the app scope to an implementation that passes every argument to
 * the given ApolloQueryIssuer and returns its HdpFetchResponse unchanged. It keeps no state.
 * Building the query, mapping the response and handling errors are all left to the lambdas the
 * caller supplies and to the issuer.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.showcase

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseApolloFetcherImpl @Inject constructor() : ShowcaseApolloFetcher {
    override suspend fun fetchWithApolloQuery(
        apolloQueryIssuer: ApolloQueryIssuer,
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (apolloResponse: ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (error: HdpFetchResponse.Error) -> PropertyDomain)?,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>?
    ): HdpFetchResponse<PropertyDomain> {
        // The query supplier and handlers are passed by position, while onQueryEvent and
        // httpHeaders are passed by name; a null errorHandler is passed along for the issuer to
        // deal with.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery, responseHandler,
            errorHandler, onQueryEvent = onQueryEvent, httpHeaders = httpHeaders
        )
    }
}
