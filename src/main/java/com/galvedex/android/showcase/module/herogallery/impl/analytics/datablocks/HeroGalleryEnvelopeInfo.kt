/*
 * Names the envelope blocks of the hero gallery's clickstream events as ShowcaseEnvelopeInfo
 * constants, one per event. No constant passes arguments, so each one's template,
 * template-version, type and type-version ids are all empty strings.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the hero gallery's clickstream events.
 */
enum class HeroGalleryEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    /**
     * Constants are kept in alphabetical order, so inserting one shifts the ordinal of every later
     * constant.
     */
    HERO_GALLERY_ALL_PHOTOS_CLICK,
    HERO_GALLERY_DISPLAY,
    HERO_GALLERY_FULLSCREEN_VIDEO_SEEK_INTERACTION,
    HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED,
    HERO_GALLERY_NAVIGATION_DOT_CLICK,
    HERO_GALLERY_NAVIGATION_IMPRESSION,
    HERO_GALLERY_PHOTO_CLICK,
    HERO_GALLERY_PLAY_PAUSE,
    HERO_GALLERY_SWIPE_NEXT,
    HERO_GALLERY_SWIPE_PREVIOUS,
    HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO,
    HERO_GALLERY_VIDEO_FINISHED,
    HERO_GALLERY_VIDEO_MUTE_UNMUTE,
    HERO_GALLERY_VIDEO_PLAY_PAUSE,
    HERO_GALLERY_VIDEO_STARTED_LOADING,
    HERO_GALLERY_VIDEO_STARTED_PLAYING,
    ;
}
