/*
 * Declares one suspending fetch whose query and mappings are all supplied by the caller. The query
 * is passed as a suspending lambda, and the outcome comes back wrapped in HdpFetchResponse.
 */
package com.galvedex.android.hdp.query.issuer

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Issues an Apollo query and turns its response into the [PropertyDomain] of the details page.
 */
interface ApolloQueryIssuer {
    /**
     * responseHandler maps a response to the PropertyDomain. errorHandler, if given, maps an
     * HdpFetchResponse.Error to one. mappableItemBuilder takes the domain and the nullable query
     * data. The optional parameters default to null, or to an empty failure event name.
     */
    suspend fun fetchWithApolloQuery(
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)? = null,
        mappableItemBuilder: ((PropertyDomain, Query.Data?) -> MappableItem?)? = null,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>? = null,
        datadogFailureEventName: String = "",
    ): HdpFetchResponse<PropertyDomain>
}
