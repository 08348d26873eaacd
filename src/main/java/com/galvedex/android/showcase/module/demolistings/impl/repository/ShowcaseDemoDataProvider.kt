/*
 * Turns a demo's stored JSON into page data for the showcase screen. Each load first fetches the
 * JSON through the remote loader and wraps it in a custom Apollo client from the factory. It then
 * runs one fixed query against that client and returns the result. The above-the-fold and
 * below-the-fold loads each fetch on their own, so calling both requests the JSON twice. A
 * placeholder HomeMapItem is also provided so the demo can reuse the map views.
 */
package com.galvedex.android.showcase.module.demolistings.impl.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.showcase.module.demolistings.networking.CustomApolloClientFactory
import com.galvedex.android.showcase.module.demolistings.networking.ShowcaseDemoRemoteDataLoader
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import javax.inject.Inject

class ShowcaseDemoDataProvider @Inject constructor(
    private val remoteDataLoader: ShowcaseDemoRemoteDataLoader,
    private val apolloClientFactory: CustomApolloClientFactory,
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase
) {

    /**
     * An Apollo client that answers the page's queries from the named demo's stored data.
     */
    suspend fun getDemoApolloClient(demoName: String): ApolloClient =
        apolloClientFactory.createCustomApolloClient(remoteDataLoader.loadJsonFromRemote(demoName))

    /**
     * Each call fetches the JSON again instead of reusing a client. Any failure from the loader or
     * the factory propagates to the caller.
     */
    suspend fun loadAboveTheFoldData(demoName: String): ShowcaseHDPQuery.Data {
        val json = remoteDataLoader.loadJsonFromRemote(demoName)
        val customApolloClient = apolloClientFactory.createCustomApolloClient(json)

        // All arguments are fixed except includePersistentMediaTabs, which reads the experiment
        // treatment at the moment of the call.
        val query = ShowcaseHDPQuery(
            zpid = "-1",
            supportedActionTypes = listOf(
                ContactButtonActionType.LaunchContactForm,
                ContactButtonActionType.LaunchTourForm
            ),
            includeNewConstructionData = false,
            includePersistentMediaTabs = persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()
        )

        // Suspends until the custom client responds.
        val response = customApolloClient.query(query).execute()

        // If the response has no data, checkNotNull throws an IllegalStateException naming the
        // demo.
        return checkNotNull(response.data) {
            "above the fold response data is null for demo, $demoName"
        }
    }

    /**
     * Works the same way as loadAboveTheFoldData, but with the hub-and-spoke query.
     */
    suspend fun loadBelowTheFoldData(demoName: String): ShowcaseHubAndSpokeBelowTheFoldQuery.Data {
        val json = remoteDataLoader.loadJsonFromRemote(demoName)
        val customApolloClient = apolloClientFactory.createCustomApolloClient(json)

        // contentTypes is wrapped in Optional.present so that FOR_SALE is actually sent, rather
        // than the argument being omitted.
        val query = ShowcaseHubAndSpokeBelowTheFoldQuery(
            zpid = "-1",
            cExperienceId = "zFSHDP",
            contentTypes = Optional.present(listOf(CollectionContentType.FOR_SALE)),
            includeVaLoanStatus = false,
            includeNewConstructionData = false,
        )

        val response = customApolloClient.query(query).execute()

        return checkNotNull(response.data) {
            "below the fold response data is null for demo, $demoName"
        }
    }

    // Placeholder home so the demo can reuse the HomeMap views
    fun createDemoHomeMapItem(): HomeMapItem {
        // The first four arguments are positional, labelled by inline comments, and the rest are
        // named. Every value is fixed, so each call yields an identical home.
        val demoHomeInfo = HomeInfo(
            /*zpid = */ -1,
            /*title = */ "test title",
            /*addressEntity = */ Address(
                "New York",
                state = "NY",
                streetAddress = "1234 Jefferson Street",
                zipcode = "12345"
            ),
            /*beds = */ 10000,
            saleStatus = SaleStatus.FOR_SALE,
            homeType = HomeInfo.HomeType.MULTI_FAMILY,
            location = ZGeoPoint(0, 0)
        )

        // Each call wraps the info in a new HomeMapItem.
        return HomeMapItem.getNewHomeMapItem(demoHomeInfo)
    }

}
