package com.galvedex.android.illuminate.flowcoordinator

/**
 * Defines how to fetch data.
 */
interface Fetcher<in Key : Any, Data : Any> {
    /**
     * Initial fetch: "Get this thing"
     */
    val fetch: suspend (Key) -> Result<Data>

    /**
     * Page fetch: "Get more of this thing"
     * For paginated patterns (feeds, lists).
     * For single patterns, delegate to fetch.
     */
    val page: suspend (Key, Int, String) -> Result<Data>
}
