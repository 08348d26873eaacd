package com.galvedex.android.illuminate.flowcoordinator

import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent
import kotlinx.coroutines.flow.Flow

/**
 * Observes a FlowCoordinator with Unit flowKey (no parameters).
 * Convenience extension for single-fetch coordinators that don't need a key.
 *
 * Note: Currently exposes only the Cold stream (StreamState flow).
 */
fun <Data : Any> FlowCoordinator<Unit, Data>.stream(
    refreshStrategy: RefreshStrategy<Data> = RefreshStrategy.OnStart()
): Flow<StreamState<Data>> = stream(key = Unit, refreshStrategy = refreshStrategy)

/**
 * Forces a fetch for a FlowCoordinator with Unit flowKey (no parameters).
 * Convenience extension for single-fetch coordinators that don't need a key.
 */
suspend fun <Data : Any> FlowCoordinator<Unit, Data>.forceFetch(
    intent: FetchIntent = FetchIntent.UserInitiated
): Result<Data?> = forceFetch(key = Unit, intent = intent)

// ===== SINGLE PATTERN HELPERS =====
// For models that just need "fetch and replace the entire model"

/**
 * Creates a Fetcher for single-fetch patterns (no pagination).
 * Page requests delegate to [fetch].
 *
 * @param fetch Fetches the complete model (replaces entire cached value)
 */
fun <Key : Any, Data : Any> singleFetcher(
    fetch: suspend (Key) -> Result<Data>
): Fetcher<Key, Data> = object : Fetcher<Key, Data> {
    override val fetch: suspend (Key) -> Result<Data> = fetch
    // Page requests drop the page number and cursor and run the full fetch again, so every page
    // returns the complete model rather than more of it.
    override val page: suspend (Key, Int, String) -> Result<Data> = { key, _, _ -> fetch(key) }
}

/**
 * Creates a Fetcher for paginated patterns.
 *
 * @param fetch Fetches the initial model
 * @param page Fetches additional pages (called when user requests more data)
 */
fun <Key : Any, Data : Any> pageFetcher(
    fetch: suspend (Key) -> Result<Data>,
    page: suspend (Key, Int, String) -> Result<Data>
): Fetcher<Key, Data> = object : Fetcher<Key, Data> {
    override val fetch: suspend (Key) -> Result<Data> = fetch
    // Passes the key, page number and cursor through unchanged to the caller's page function.
    override val page: suspend (Key, Int, String) -> Result<Data> =
        { key, pageNumber, cursor -> page(key, pageNumber, cursor) }
}

/**
 * Creates a Saver for single-fetch patterns (no pagination).
 * There is never a cursor, and copying a page keeps the given data.
 *
 * @param upsert Saves the complete model
 */
fun <Key : Any, Data : Any> singleSaver(
    upsert: suspend (Key, Data) -> Unit
): Saver<Key, Data> = object : Saver<Key, Data> {
    override val upsert: suspend (Key, Data) -> Unit = upsert
    // Always null, so a saved model never carries a cursor that points at a next page.
    override val extractCursor: (Data) -> String? = { null }
    // Keeps the first argument unchanged and drops the second data and the cursor, so no merge
    // ever happens in the single pattern.
    override val copyPage: (Data, Data, String?) -> Data = { data, _, _ -> data }
}

/**
 * Creates a Saver for paginated patterns.
 *
 * @param upsert Saves the complete model
 * @param extractCursor Extracts cursor for pagination
 * @param copyPage Merges new page with existing data
 */
fun <Key : Any, Data : Any> pageSaver(
    upsert: suspend (Key, Data) -> Unit,
    extractCursor: (Data) -> String?,
    copyPage: (Data, Data, String?) -> Data
): Saver<Key, Data> = object : Saver<Key, Data> {
    override val upsert: suspend (Key, Data) -> Unit = upsert
    override val extractCursor: (Data) -> String? = extractCursor
    // The caller's merge decides how the new page combines with existing data.
    override val copyPage: (Data, Data, String?) -> Data = copyPage
}
