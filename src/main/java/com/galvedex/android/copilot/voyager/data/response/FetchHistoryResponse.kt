/*
 * Moshi-parsed page of history entities. A missing nextPageToken in the JSON is left null by the
 * default value.
 */
package com.galvedex.android.copilot.voyager.data.response

import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.data.entity.Entity

@JsonClass(generateAdapter = true)
data class FetchHistoryResponse(
    val entities: List<Entity>,
    val nextPageToken: String? = null
)
