package com.galvedex.android.illuminate.flowcoordinator

/**
 * Defines how fetched data is saved.
 */
interface Saver<in Key : Any, Data : Any> {
    /**
     * Saves the complete model under the key.
     */
    val upsert: suspend (Key, Data) -> Unit

    /**
     * Reads the cursor of the next page from a fetched page, null when there is none.
     */
    val extractCursor: (Data) -> String?

    /**
     * Merges a fetched page into the existing data, with the page's cursor.
     */
    val copyPage: (Data, Data, String?) -> Data
}
