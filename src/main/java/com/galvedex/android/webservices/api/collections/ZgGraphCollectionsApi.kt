package com.galvedex.android.webservices.api.collections

import com.apollographql.apollo.api.ApolloResponse
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

/**
 * Fetches the home collections the graph recommends for one place in the app.
 */
interface ZgGraphCollectionsApi {

    /**
     * The place collections are asked for; experienceId is the collections experience id sent to
     * the server.
     */
    enum class CollectionsExperience(val experienceId: String) {
        COLLECTIONS_UPDATES_TAB("collectionsUpdatesTab"),
        JUMP_BACK_IN_APPS("jumpBackInApps")
    }

    /**
     * The graph's answer for the experience, limited to the content types; null when the request
     * fails on the network.
     */
    suspend fun getApiResponse(
        experience: CollectionsExperience,
        contentTypes: List<CollectionContentType>
    ): ApolloResponse<CollectionsQuery.Data>?

    /**
     * The graph's similar-homes collection for the home with this zpid; null when the request
     * fails on the network.
     */
    suspend fun similarHomesCall(zpid: String): ApolloResponse<SimilarHomesQuery.Data>?
}
