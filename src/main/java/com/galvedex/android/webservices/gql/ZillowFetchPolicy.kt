package com.galvedex.android.webservices.gql

/**
 * Where a query's data may come from: the normalized cache, the network, or both in the given
 * order.
 */
enum class ZillowFetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork,
}
