package com.galvedex.android.showcase.module.repository

import com.apollographql.apollo.ApolloClient
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Loads a part of a showcase demo listing's page, through the demo's own Apollo client, after its
 * above-the-fold data has loaded; the demo details fetcher starts every contributed loader.
 */
interface ShowcaseDemoDataLoader {
    suspend fun loadData(apolloClient: ApolloClient, item: HomeMapItem)
}
