package com.galvedex.android.zmv.photos.ui

/**
 * The photographer credited on high-res photos: shown as an attribution over the photo pager.
 *
 * @property name The photographer's name.
 * @property avatarUrl The photographer's picture, if any.
 * @property profileUrl The photographer's page, opened when the attribution is clicked.
 */
data class PhotographerAttributionState(
    val name: String,
    val avatarUrl: String?,
    val profileUrl: String?,
)
