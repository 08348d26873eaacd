package com.galvedex.android.showcase.module.demolistings.impl.networking

import com.apollographql.apollo.ApolloClient
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.demolistings.networking.CustomApolloClientFactory
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.ZgGraphGateway
import javax.inject.Inject

/**
 * Each client sends its requests to a [JsonStringHttpEngine] holding the demo's JSON, which
 * answers without a network call; the graph gateway URL only fills the client's required server
 * URL.
 */
@ContributesBinding(AppScope::class)
class CustomApolloClientFactoryImpl @Inject constructor(
    @ZgGraphGateway private val zgGraphUrlUriProvider: UriProvider,
) : CustomApolloClientFactory {
    override fun createCustomApolloClient(json: String): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(zgGraphUrlUriProvider.uri)
            .httpEngine(JsonStringHttpEngine(json))
            .build()
}
