package com.galvedex.android.showcase.module.persistentmediatabs.impl.event

/**
 * Where the media tabs are drawn: the media tiles row, the pills over the hero carousel, or the
 * floating pill bar.
 */
enum class MediaTabLocation {
    MEDIA_TILES,
    HERO_CAROUSEL_PILLS,
    FLOATING_PILLS,
}
