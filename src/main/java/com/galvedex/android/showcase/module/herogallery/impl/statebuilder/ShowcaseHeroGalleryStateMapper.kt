/*
 * Converts the showcase module's ShowcaseHeroGalleryState into the HeroGalleryState that the hero
 * gallery UI renders. Each optional provider in the showcase state is wrapped in a
 * HeroGalleryContentProvider whose composable passes the shared eventHandler and the caller's
 * modifier on to it. Media items and the video player provider pass through unchanged. The mapper
 * keeps no state between calls, so one injected instance can map any number of states.
 */
package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import javax.inject.Inject
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState

public class ShowcaseHeroGalleryStateMapper @Inject constructor() {
  /**
   * eventHandler is not invoked during map. It is captured by the wrappers and called later, when
   * their composables run.
   */
  public fun map(showcaseHeroGalleryState: ShowcaseHeroGalleryState,
      eventHandler: (HdpUserEvent) -> Unit): HeroGalleryState {
    val mediaItems = showcaseHeroGalleryState.mediaItems
    val explainerButtonProvider = showcaseHeroGalleryState.explainerButtonProvider
    // This wrapper is created even when explainerButtonProvider is null, in which case it renders
    // nothing. As a result, HeroGalleryState always receives a non-null explainer provider, unlike
    // the sticker and tabs slots.
    val explainerContentProvider = object : HeroGalleryContentProvider {
      @Composable
      override fun BuildHeroGalleryContent(
        mediaItem: HeroGalleryMediaItem?,
        modifier: Modifier
      ) {
        // The first argument is true exactly when the state has a persistentMediaTabsProvider. The
        // mediaItem parameter is ignored here, as it is in the other two wrappers.
        explainerButtonProvider?.BuildExplainerButton(showcaseHeroGalleryState.persistentMediaTabsProvider
            != null, eventHandler, modifier)
      }
    }
    val openHouseStickerProvider = showcaseHeroGalleryState.openHouseStickerProvider
    // The result is null when the state has no sticker provider, so HeroGalleryState then gets
    // null instead of a wrapper.
    val openHouseStickerContentProvider = openHouseStickerProvider?.let { stickerProvider ->
      object : HeroGalleryContentProvider {
        @Composable
        override fun BuildHeroGalleryContent(
          mediaItem: HeroGalleryMediaItem?,
          modifier: Modifier
        ) {
          // Status-bar inset padding is added to the caller's modifier, so the sticker is laid out
          // below the status bar area.
          stickerProvider.BuildOpenHouseSticker(eventHandler, modifier.windowInsetsPadding(WindowInsets.statusBars))
        }
      }
    }
    val persistentMediaTabsProvider = showcaseHeroGalleryState.persistentMediaTabsProvider
    // The lambda parameter shadows the outer val of the same name and is always the non-null
    // value. When the state has no tabs, this slot stays null.
    val persistentMediaTabsContentProvider = persistentMediaTabsProvider?.let { persistentMediaTabsProvider ->
      object : HeroGalleryContentProvider {
        @Composable
        override fun BuildHeroGalleryContent(
          mediaItem: HeroGalleryMediaItem?,
          modifier: Modifier
        ) {
          persistentMediaTabsProvider.BuildPersistentMediaTabs(eventHandler, modifier)
        }
      }
    }
    val videoPlayerProvider = showcaseHeroGalleryState.videoPlayerProvider
    return HeroGalleryState(
        mediaItems = mediaItems,
        explainerButtonProvider = explainerContentProvider,
        openHouseStickerProvider = openHouseStickerContentProvider,
        persistentMediaTabsProvider = persistentMediaTabsContentProvider,
        videoPlayerProvider = videoPlayerProvider,
    )
  }
}
