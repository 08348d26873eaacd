package com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.squareup.moshi.JsonClass
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Whether messaging asks for the push-notification permission, and when: after an initial delay,
 * then again per retry attempt once enough days and messaging opens have passed.
 */
interface PushPermissionPromptFeature {
    suspend fun isEnabled(): Boolean

    suspend fun getConfig(): Config

    @JsonClass(generateAdapter = true)
    data class Config(
        val initialDelaySeconds: Long,
        val retryCheckDelaySeconds: Long,
        val retryAttempts: List<RetryAttempt>,
    ) {
        val initialDelay: Duration
            get() = initialDelaySeconds.seconds

        /** The first prompt and one more per retry attempt. */
        val maxAttempts: Int
            get() = retryAttempts.size + 1
    }

    @JsonClass(generateAdapter = true)
    data class RetryAttempt(
        val daysThreshold: Long,
        val opensThreshold: Int,
    ) {
        val daysThresholdDuration: Duration
            get() = daysThreshold.days
    }

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zillow_android_zim_push_permission_prompt",
            false,
        )

        /** Used when the flag's config cannot be read: prompt once, at once, with no retries. */
        val defaultConfig = Config(
            initialDelaySeconds = 0,
            retryCheckDelaySeconds = 0,
            retryAttempts = emptyList(),
        )
    }
}
