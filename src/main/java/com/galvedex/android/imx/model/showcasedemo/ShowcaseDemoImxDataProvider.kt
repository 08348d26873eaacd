package com.galvedex.android.imx.model.showcasedemo

import javax.inject.Inject

import com.galvedex.android.imx.gql.ImxAgentInfoQuery
import com.galvedex.android.imx.gql.ImxQuery
import com.galvedex.android.showcase.module.demolistings.networking.CustomApolloClientFactory
import com.galvedex.android.showcase.module.demolistings.networking.ShowcaseDemoRemoteDataLoader

/** [ShowcaseDemoImxDataProvider] runs IMX queries against the remotely loaded data of a showcase demo. */
class ShowcaseDemoImxDataProvider @Inject constructor(
	private val remoteDataLoader: ShowcaseDemoRemoteDataLoader,
	private val customApolloClientFactory: CustomApolloClientFactory,
) {
	/**
	 * Loads the demo's remote JSON, runs an [ImxQuery] on a client built from it and returns the response data.
	 *
	 * @throws IllegalStateException if the response has no data
	 */
	suspend fun loadImxData(demoName: String): ImxQuery.Data {
		// The string loaded from the demo's remote JSON goes as-is to the client factory, and each
		// call reloads it and builds a new client.
		val imxUrl: String = remoteDataLoader.loadJsonFromRemote(demoName)
		val apolloClient = customApolloClientFactory.createCustomApolloClient(imxUrl)
		val query =
			ImxQuery(
				zpid = "-1",
			)
		val response = apolloClient.query(query).execute()
		// A response without data becomes an exception naming the demo, so callers never receive
		// null.
		if (response.data == null) {
			throw IllegalStateException(
				"IMX query response data is null for demo, ${demoName}"
			)
		}
		// The check above ensures this assertion cannot throw.
		val data = response.data!!
		return data
	}

	/**
	 * Loads the demo's remote JSON, runs an [ImxAgentInfoQuery] on a client built from it and returns the response data.
	 *
	 * @throws IllegalStateException if the response has no data
	 */
	suspend fun loadAgentData(demoName: String): ImxAgentInfoQuery.Data {
		val imxUrl: String = remoteDataLoader.loadJsonFromRemote(demoName)
		val apolloClient = customApolloClientFactory.createCustomApolloClient(imxUrl)
		// Every demo queries with the same fixed zuid.
		val query =
			ImxAgentInfoQuery(
				zuid = "default-zuid",
			)
		val response = apolloClient.query(query).execute()
		// Fails the same way as loadImxData when data is missing.
		if (response.data == null) {
			throw IllegalStateException(
				"IMX query response data is null for demo, ${demoName}"
			)
		}
		val data = response.data!!
		return data
	}

	companion object
}
