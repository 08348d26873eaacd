package com.galvedex.android.zmv.tab.photo

/**
 * Represents information about the photographer attribution for a photo.
 *
 * @property name The name of the photographer
 * @property avatarUrl The URL of the photographer's avatar image, or null if not available
 * @property profileUrl The URL of the photographer's profile page, or null if not available
 */
data class PhotographerAttribution(
    val name: String,
    val avatarUrl: String?,
    val profileUrl: String?,
)
