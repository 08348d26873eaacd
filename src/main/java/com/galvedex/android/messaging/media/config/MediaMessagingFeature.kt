/*
 * Contract for the media-messaging feature: an enabled check, a limits Config whose
 * maxFileSizeInMb is stored under the JSON key "maxFileSize", the flag key, and a fallback config.
 */
package com.galvedex.android.messaging.media.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

interface MediaMessagingFeature {
    @JsonClass(generateAdapter = true)
    data class Config(
        val maxFiles: Int,
        @Json(name = "maxFileSize") val maxFileSizeInMb: Int
    )

    suspend fun isEnabled(): Boolean
    suspend fun getConfig(): Config

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zillow_android_zim_media_messaging"
        )

        /**
         * Returned by getConfig whenever the flag config cannot be read or is null.
         */
        val defaultConfig = Config(maxFiles = 10, maxFileSizeInMb = 100)
    }
}
