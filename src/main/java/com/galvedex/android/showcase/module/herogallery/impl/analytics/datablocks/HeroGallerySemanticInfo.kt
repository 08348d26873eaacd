/*
 * Names the semantic blocks of the hero gallery's clickstream events as ShowcaseSemanticInfo
 * constants. No constant passes arguments, so each has an empty semanticEventNm and an empty
 * topicTagTxt list. Toggles have one constant per direction here, such as HERO_GALLERY_VIDEO_MUTE
 * and HERO_GALLERY_VIDEO_UNMUTE.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the hero gallery's clickstream events.
 */
enum class HeroGallerySemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    HERO_GALLERY_ALL_PHOTOS_CLICK,
    HERO_GALLERY_DISPLAY,
    HERO_GALLERY_FULLSCREEN_VIDEO_SEEK_INTERACTION,
    HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED_HIDE,
    HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED_SHOW,
    HERO_GALLERY_NAVIGATION_IMPRESSION,
    HERO_GALLERY_PAUSE,
    HERO_GALLERY_PHOTO_CLICK,
    HERO_GALLERY_PLAY,
    HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO,
    HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO_NEXT,
    HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO_PREVIOUS,
    HERO_GALLERY_VIDEO_FINISHED,
    HERO_GALLERY_VIDEO_MUTE,
    HERO_GALLERY_VIDEO_STARTED_LOADING,
    HERO_GALLERY_VIDEO_STARTED_PLAYING,
    HERO_GALLERY_VIDEO_UNMUTE,
    HERO_GALLERY_VIEW_PHOTO,
    ;
}
