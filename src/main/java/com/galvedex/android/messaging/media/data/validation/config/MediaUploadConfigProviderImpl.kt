/*
 * Builds the media upload config from the media messaging feature's config, converting it with
 * toUploadConfig.
 */
package com.galvedex.android.messaging.media.data.validation.config

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import javax.inject.Inject

/**
 * Provides a [MediaUploadConfig] converted from the [MediaMessagingFeature] config.
 */
@ContributesBinding(AppScope::class)
class MediaUploadConfigProviderImpl @Inject constructor(
    private val mediaMessagingFeature: MediaMessagingFeature
) : MediaUploadConfigProvider {

    /**
     * Nothing is cached: each call reads the feature config again, so the result matches whatever
     * the feature returns at that moment.
     */
    override suspend fun getConfig(): MediaUploadConfig {
        val config = mediaMessagingFeature.getConfig()
        return toUploadConfig(config)
    }
}
