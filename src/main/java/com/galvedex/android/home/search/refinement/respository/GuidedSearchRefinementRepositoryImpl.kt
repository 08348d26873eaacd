/*
 * Fetches guided search refinements from the GraphQL service for a list of active filters and a
 * search context. getGuidedSearchRefinement builds a user identity from the installation id and
 * zuid providers and runs GuidedSearchGetRefinementsQuery through the injected Apollo client. It
 * then maps the wrapped response: the query data on success, or null with a telemetry event on
 * GraphQL errors or a network failure. Callers only ever see data or null, with no error detail.
 */
package com.galvedex.android.home.search.refinement.respository

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.refinement.repository.GuidedSearchRefinementRepository
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class GuidedSearchRefinementRepositoryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val installationIdProvider: InstallationIdProvider,
    private val zuidProvider: ZuidProvider,
    private val telemetry: Telemetry,
) : GuidedSearchRefinementRepository {
    override suspend fun getGuidedSearchRefinement(
        activeFilters: List<PropertySearchFilterInput>,
        searchContext: SearchContext,
    ): GuidedSearchGetRefinementsQuery.Data? {
        val deviceType = SearchRefinementDeviceType.ANDROID
        // deviceId and installationId both take the installation id. presentIfNotNull leaves a
        // field absent, rather than set to null, when its provider gives null.
        val zillowId = SearchAssistanceUserIdentity(
            deviceId = Optional.presentIfNotNull(installationIdProvider.installationId),
            installationId = Optional.presentIfNotNull(installationIdProvider.installationId),
            zuid = Optional.presentIfNotNull(zuidProvider.zuid),
        )
        // As an expression, this when must be exhaustive, so the Response and NetworkFailure
        // branches cover every response kind.
        return when (
            val response = apolloClient
                .query(
                    GuidedSearchGetRefinementsQuery(
                        device = deviceType,
                        identity = zillowId,
                        searchContext = searchContext,
                        activeFilters = activeFilters,
                    ),
                ).execute()
        ) {
            is ZillowApolloResponse.Response -> {
                // Any error discards the data, including data returned alongside the errors.
                if (response.response.hasErrors()) {
                    // If errors is null despite hasErrors, nothing is logged but null is still
                    // returned.
                    response.response.errors?.apply errors@{
                        // Errors are keyed by message, so errors with the same message overwrite
                        // each other and only the last is logged. A null message is keyed "null".
                        val errorMap = mutableMapOf<String, String>()
                            .apply {
                                this.putAll(
                                    this@errors.map {
                                        // Each value is the error's full toString, so it carries
                                        // more than the message used as its key.
                                        it.message.toString() to it.toString()
                                    },
                                )
                            }
                        // One event is logged per failed response, holding every distinct message.
                        telemetry.logEvent(
                            Telemetry.Event(
                                "Received error from GuidedSearchGetRefinementsQuery",
                                errorMap,
                            ),
                        )
                    }
                    null
                } else {
                    response.response.data
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // The event carries no detail of the network failure.
                telemetry.logEvent(
                    Telemetry.Event("NetworkError from GuidedSearchGetRefinementsQuery"),
                )
                // This is the same null as the GraphQL error case, so the caller cannot tell the
                // two failures apart.
                null
            }
        }
    }
}
