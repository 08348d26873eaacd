package com.galvedex.android.copilot.voyager.data.request

import com.squareup.moshi.JsonClass

/**
 * Body of the fetch-history call: the conversation whose history is read, with the optional page
 * token and page size passed through as given.
 */
@JsonClass(generateAdapter = true)
data class FetchHistoryRequest(
    val conversationId: String,
    val pageToken: String? = null,
    val pageSize: Int? = null
)
