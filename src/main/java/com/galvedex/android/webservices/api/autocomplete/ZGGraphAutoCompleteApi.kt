/*
 * Builds the autocomplete GraphQL query call from a search string plus the visitor's identity,
 * location, viewport and search context. The single method wraps every nullable input in an Apollo
 * Optional, so null inputs become absent fields rather than explicit nulls. It then hands the
 * finished query to the Apollo client and returns the resulting call object to the caller.
 */
package com.galvedex.android.webservices.api.autocomplete

import com.apollographql.apollo.api.Optional
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import javax.inject.Inject

/**
 * The identity providers are read each time a call is built, so every query carries the
 * identifiers current at that moment. The installation id is requested twice per call, once for
 * visitorID and once for lastKnownVisitorID.
 */
class ZGGraphAutoCompleteApi @Inject constructor(
        private val apolloClient: ZillowApolloClient,
        private val installationIdProvider: InstallationIdProvider,
        private val zuidProvider: ZuidProvider,
    ) {
        /**
         * maxResults defaults to 6, while multiRegion, priorSearches, viewPort and searchContext
         * default to null and are then left out of the options. For example, query "sea" with no
         * location and all defaults sends maximumResults 6, includeUnknownRegionIDs true and the
         * user identity, but no location, viewport or context.
         */
        fun getApiCall(
            query: String,
            lastKnownLocation: ZGeoPoint?,
            maxResults: Int = 6,
            resultTypes: List<SearchAssistanceResultType>,
            multiRegion: List<String>? = null,
            priorSearches: List<String>? = null,
            viewPort: BBox? = null,
            searchContext: UserSearchContext? = null,
        ): ZillowApolloCall<AutocompleteQuery.Data> =
            apolloClient.query(
                AutocompleteQuery(
                    query = query,
                    resultTypes = Optional.presentIfNotNull(resultTypes),
                    options =
                        Optional.presentIfNotNull(
                            SearchAssistanceQueryOptions(
                                maximumResults = Optional.presentIfNotNull(maxResults),
                                multiRegionResults = Optional.presentIfNotNull(multiRegion),
                                priorSearches = Optional.presentIfNotNull(priorSearches),
                                includeUnknownRegionIDs = Optional.presentIfNotNull(true),
                                user =
                                    Optional.presentIfNotNull(
                                        SearchAssistanceUserIdentity(
                                            lastKnownVisitorID = Optional.presentIfNotNull(installationIdProvider.getInstallationId()),
                                            visitorID = Optional.presentIfNotNull(installationIdProvider.getInstallationId()),
                                            zuid = Optional.presentIfNotNull(zuidProvider.getZuid()),
                                        ),
                                    ),
                                lastKnownLocation =
                                    Optional.presentIfNotNull(
                                        lastKnownLocation?.let {
                                            // Only latitude and longitude are copied; a null
                                            // lastKnownLocation skips this and the location field
                                            // is sent as absent.
                                            SearchAssistanceInputLocation(
                                                latitude = it.latitude,
                                                longitude = it.longitude,
                                            )
                                        },
                                    ),
                                userSearchContext = Optional.presentIfNotNull(searchContext),
                                viewport = Optional.presentIfNotNull(viewPort),
                            ),
                        ),
                ),
            )

        /**
         * Empty companion object, which still allows extension members to be declared on
         * ZGGraphAutoCompleteApi.Companion.
         */
        companion object
    }
