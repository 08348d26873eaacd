package com.galvedex.android.showcase.module.demolistings.networking

import com.apollographql.apollo.ApolloClient

/**
 * Makes an Apollo client that answers every operation with the given JSON, so a demo listing's
 * stored response can be read through the app's generated queries.
 */
interface CustomApolloClientFactory {
    fun createCustomApolloClient(json: String): ApolloClient
}
