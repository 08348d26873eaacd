package com.galvedex.android.messaging.media.data.validation.config

import com.galvedex.android.messaging.media.config.MediaMessagingFeature

/**
 * Limits that media must meet to be uploaded.
 */
data class MediaUploadConfig(
    val maxFileSizeBytes: Long,
)

/**
 * The upload limits of the media messaging feature's [config]; its size is in megabytes.
 */
fun toUploadConfig(config: MediaMessagingFeature.Config): MediaUploadConfig =
    MediaUploadConfig(maxFileSizeBytes = config.maxFileSizeInMb * 1024L * 1024L)
