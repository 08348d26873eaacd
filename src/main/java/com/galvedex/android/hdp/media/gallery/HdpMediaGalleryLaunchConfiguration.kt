package com.galvedex.android.hdp.media.gallery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Configuration used when launching the full screen media gallery.
 */
@Parcelize
public data class HdpMediaGalleryLaunchConfiguration
    /**
     * Every field has a default, so a no-argument instance serves as the fallback when no
     * configuration was passed to the gallery.
     */
    constructor(
        val isVisualRefreshEnabled: Boolean = false,
        val showFavoriteToolbarIcon: Boolean = true,
        // Keys of the gallery and photo pager state builders
        val galleryStateBuilderKey: String = "DefaultGalleryStateBuilder",
        val photoPagerStateBuilderKey: String = "DefaultPhotoPagerStateBuilder",
        val contentId: String? = null,
    ) : Parcelable
