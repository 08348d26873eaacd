/*
 * Declares the contract for checking whether rich objects are enabled and for reading their
 * impression config. It also holds the flag identity and the fallback config that
 * DefaultRichObjectsFeature returns when reading the flag fails. Config keeps the raw millisecond
 * counts stored under the JSON names interval and duration, and exposes them as Durations.
 */
package com.galvedex.android.messaging.richobject.featureflag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Rich Objects feature flag
 */
interface RichObjectsFeature {
    suspend fun isEnabled(): Boolean
    suspend fun getConfig(): Config

    @JsonClass(generateAdapter = true)
    data class Config(
        @Json(name = "interval")
        val intervalMs: Long,
        @Json(name = "duration")
        val durationMs: Long,
        val percentage: Float
    ) {
        /**
         * Derived once at construction, so intervalMs = 100 gives a 100 ms interval. These two
         * properties are not among the keys the adapter reads or writes.
         */
        val interval: Duration = intervalMs.milliseconds
        val duration: Duration = durationMs.milliseconds
    }

    companion object {
        val IMPRESSION_CHECK_INTERVAL: Duration = 100.milliseconds
        val IMPRESSION_DURATION_THRESHOLD: Duration = 1.seconds

        val featureFlag = object : BooleanFeatureFlag {
            override val trialName = "zillow_android_messaging_rich_objects"
        }

        /**
         * Fallback for getConfig, built from the constants above: interval 100 ms, duration 1000
         * ms, percentage 0.5.
         */
        val defaultConfig = Config(
            intervalMs = IMPRESSION_CHECK_INTERVAL.inWholeMilliseconds,
            durationMs = IMPRESSION_DURATION_THRESHOLD.inWholeMilliseconds,
            percentage = 0.5f
        )
    }
}
