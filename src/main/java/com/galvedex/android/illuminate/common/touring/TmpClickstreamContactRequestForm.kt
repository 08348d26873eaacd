package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null.
 */
@JsonClass(generateAdapter = true)
data class TmpClickstreamContactRequestForm(
    // TODO: if needed, add in other clickstream fields here...
    @Json(name = "appointment_hash_txt")
    val appointmentHashTxt: String?,
    @Json(name = "tour_status_txt")
    val tourStatusTxt: String?,
    @Json(name = "tour_notes_ind")
    val tourNotesInd: Boolean?
)
