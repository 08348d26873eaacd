/*
 * Groups file entries read from the JSON keys success and failed; a missing key yields an empty
 * list through the defaults, so neither list is null.
 */
package com.galvedex.android.messaging.media.domain

import android.os.Parcelable
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZDocsFileResult(
    @Json(name = "success") val successfulFiles: List<ZDocFile> = emptyList(),
    @Json(name = "failed") val failedFiles: List<ZDocFile> = emptyList()
) : Parcelable {
    init {
        ReaperInternal.logMethodEntry(-3412320861677398701L)
    }
}
