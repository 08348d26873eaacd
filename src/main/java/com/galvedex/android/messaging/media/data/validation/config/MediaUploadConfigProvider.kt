package com.galvedex.android.messaging.media.data.validation.config

/**
 * Gives the current media upload limits.
 */
interface MediaUploadConfigProvider {
    suspend fun getConfig(): MediaUploadConfig
}
