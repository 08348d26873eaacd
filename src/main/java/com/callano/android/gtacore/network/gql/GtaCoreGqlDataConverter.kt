package com.callano.android.gtacore.network.gql

/**
 * Turns one piece of GraphQL response data into the app's own model.
 */
interface GtaCoreGqlDataConverter<T, R> {
    fun convert(data: T): R
}
