/*
 * Builds and returns the search-assistance query call that turns a typed location string into
 * ranked suggestions. The list of result types is chosen in two stages: an optional school subtype
 * narrows or extends it first, and then the input's semantic-region flag can replace it entirely.
 * The options object packs user identity from the two injected providers. It also packs location
 * and search context from the input and splits delimited strings into lists. The request is only
 * built here; the returned call is run by the caller.
 */
package com.galvedex.android.webservices.api.queryunderstanding

import com.apollographql.apollo.api.Optional
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import javax.inject.Inject

/**
 * Stateless apart from its three injected collaborators, so one instance can serve repeated
 * lookups.
 */
class ZGGraphQueryUnderstandingApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val installationIdProvider: InstallationIdProvider,
    private val zuidProvider: ZuidProvider,
) {
    companion object

    /**
     * The resultTypes list is edited in place, so a list passed in by the caller comes back
     * changed. When the parameter is omitted, Kotlin evaluates the default expression afresh on
     * each call, so that default list is never shared between calls.
     */
    fun queryUnderstanding(
        locationLookupInput: QueryUnderstandingApiInput,
        resultTypes: MutableList<SearchAssistanceResultType> =
            mutableListOf(
                SearchAssistanceResultType.ADDRESSES,
                SearchAssistanceResultType.BOROUGHS,
                SearchAssistanceResultType.COMMUNITIES,
                SearchAssistanceResultType.CITIES,
                SearchAssistanceResultType.COUNTIES,
                SearchAssistanceResultType.FLEX_REGIONS,
                SearchAssistanceResultType.NEIGHBORHOODS,
                SearchAssistanceResultType.REGIONS,
                SearchAssistanceResultType.STATES,
                SearchAssistanceResultType.ZIPCODES,
            ),
        schoolSearchType: SearchAssistanceSchoolSubtype? = null,
        spellCheck: Boolean = true,
        enableNlsAffordability: Boolean = false,
    ): ZillowApolloCall<QueryUnderstandingQuery.Data> {
        // SCHOOL and SCHOOL_DISTRICT discard everything else and leave a single type. A null
        // subtype, or any other value, leaves the list untouched. For example, with the default
        // ten types and SCHOOL, the request asks only for SCHOOLS.
        when (schoolSearchType) {
            SearchAssistanceSchoolSubtype.SCHOOL -> {
                resultTypes.clear()
                resultTypes.add(SearchAssistanceResultType.SCHOOLS)
            }

            SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT -> {
                resultTypes.clear()
                resultTypes.add(SearchAssistanceResultType.SCHOOL_DISTRICTS)
            }

            // Unlike the two cases above, this one keeps the existing types and appends both
            // school kinds, so the default list grows from ten to twelve entries.
            SearchAssistanceSchoolSubtype.UNKNOWN__ -> {
                resultTypes.addAll(
                    listOf(
                        SearchAssistanceResultType.SCHOOLS,
                        SearchAssistanceResultType.SCHOOL_DISTRICTS,
                    ),
                )
            }

            else -> {
            }
        }

        // Built before the semantic-region check. Nothing in it depends on resultTypes, so the
        // order of these two steps does not affect the options. Only one result page is requested,
        // and multiRegion "a,b" is sent as ["a", "b"].
        val optionsV2 =
            Optional.presentIfNotNull(
                SearchAssistanceQueryOptions(
                    pageSize = Optional.presentIfNotNull(1),
                    multiRegion =
                        Optional.presentIfNotNull(
                            locationLookupInput.multiRegion?.split(
                                ",")),
                    priorSearches =
                        Optional.presentIfNotNull(
                            locationLookupInput.priorSearches?.split(";")),
                    spellCheck = Optional.presentIfNotNull(spellCheck),
                    userIdentity =
                        Optional.presentIfNotNull(
                            SearchAssistanceUserIdentity(
                                zuid =
                                    Optional.presentIfNotNull(
                                        installationIdProvider.installationId,
                                    ),
                                ssid =
                                    Optional.presentIfNotNull(
                                        installationIdProvider.installationId,
                                    ),
                                zAccountId =
                                    Optional.presentIfNotNull(zuidProvider.zuid),
                            ),
                        ),
                    userLocation =
                        if (locationLookupInput.let {
                                // A location is sent only when both coordinates are present. A
                                // lone latitude or longitude is dropped rather than half-filled,
                                // which is what makes the non-null assertions below hold.
                                it.userLat != null && it.userLon != null
                            }) {
                            Optional.presentIfNotNull(
                                SearchAssistanceInputLocation(
                                    latitude = locationLookupInput.userLat!!.toDouble(),
                                    longitude = locationLookupInput.userLon!!.toDouble(),
                                ),
                            )
                        } else {
                            Optional.absent()
                        },
                    userSearchContext =
                        Optional.presentIfNotNull(
                            locationLookupInput.searchContext),
                    viewPort = Optional.presentIfNotNull(locationLookupInput.viewPort),
                ),
            )

        // This runs after the school switch and clears its result, so with addSemanticRegions set
        // the school subtype has no effect. There are seven fixed types. For example,
        // searchContext FOR_RENT with affordability off gives eight types (COMMUNITIES first), and
        // any other context with affordability on also gives eight (AFFORDABILITY last).
        if (locationLookupInput.addSemanticRegions) {
            resultTypes.clear()
            resultTypes.addAll(
                listOfNotNull(
                    if (locationLookupInput.searchContext == UserSearchContext.FOR_RENT) {
                        SearchAssistanceResultType.COMMUNITIES
                    } else {
                        null
                    },
                    SearchAssistanceResultType.ADDRESSES,
                    SearchAssistanceResultType.SCHOOLS,
                    SearchAssistanceResultType.SCHOOL_DISTRICTS,
                    SearchAssistanceResultType.SEMANTIC_REGIONS,
                    SearchAssistanceResultType.SEMANTIC_POI,
                    SearchAssistanceResultType.COMMERCIAL_NAME,
                    SearchAssistanceResultType.COMMERCIAL_ADDRESS,
                    if (enableNlsAffordability) {
                        SearchAssistanceResultType.AFFORDABILITY
                    } else {
                        null
                    },
                ),
            )
        }

        // The query takes its input as a plain value rather than an Optional, so a null address is
        // replaced before the call is built.
        return apolloClient.query(
            QueryUnderstandingQuery(
                input = locationLookupInput.address ?: "",
                querySource = locationLookupInput.querySource,
                optionsV2 = optionsV2,
                resultTypes = Optional.presentIfNotNull(resultTypes),
            ),
        )
    }
}
