/*
 * Moshi and Parcelable record for one file entry; errorMessage maps to the JSON key message, and
 * absent optional fields stay null via their defaults.
 */
package com.galvedex.android.messaging.media.domain

import android.os.Parcelable
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZDocFile(
    val fileName: String,
    @Json(name = "message") val errorMessage: String? = null,
    val messageToken: String? = null
) : Parcelable {
    init {
        ReaperInternal.logMethodEntry(437095909265190855L)
    }
}
