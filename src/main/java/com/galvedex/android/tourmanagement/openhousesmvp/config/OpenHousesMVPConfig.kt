package com.galvedex.android.tourmanagement.openhousesmvp.config

import com.squareup.moshi.JsonClass

/**
 * Remote config of the open houses notification: its title and body text, and whether it is
 * scheduled a minute out for testing instead of a day after the event.
 */
@JsonClass(generateAdapter = true)
data class OpenHousesMVPConfig(
    val header: String? = null,
    val subCopy: String? = null,
    val testEnabled: Boolean? = null,
)
