/*
 * Draws the bottom overlay of the hero gallery carousel: a vertical gradient behind a stack of
 * caller-supplied overlay content, an All Photos button, and a row of playback controls and paging
 * indicators. The current item is looked up from the index in carouselMediaState, and whether it
 * is a photo or a video decides which buttons and secondary content appear. Every click becomes a
 * CarouselButtonEvent sent to the single handler, so the composable keeps no state of its own and
 * only reflects its inputs. Whether floating content is supplied changes the gradient height, the
 * column spacing and whether the All Photos button is shown.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button.AllPhotosButton
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button.ExpandButton
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button.PlayStateToggleButton
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button.SoundToggleButton
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselButtonEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo

/**
 * Each nullable content provider means its slot is skipped when null. The progress value is passed
 * straight to the paging indicators. Every user action reaches the caller through
 * carouselButtonEventHandler, which must update carouselMediaState for the UI to change.
 */
@Composable
internal fun HeroGalleryControls(
    mediaItems: List<HeroGalleryMediaItem>,
    carouselMediaState: CarouselMediaState,
    overlayPrimaryContentProvider: HeroGalleryContentProvider?,
    overlaySecondaryContentProvider: HeroGalleryContentProvider?,
    overlayFloatingContentProvider: HeroGalleryContentProvider?,
    progress: Float,
    carouselButtonEventHandler: (CarouselButtonEvent) -> Unit
) {
    val currentIndex = carouselMediaState.currentMediaItemIndex
    // getOrNull gives null for an out-of-range index, for example index 3 with three items or any
    // index with an empty list. Then isPhotoCurrent is false, the primary provider receives a null
    // item, and the photo-only content stays hidden.
    val currentItem: HeroGalleryMediaItem? = mediaItems.getOrNull(currentIndex)
    val isPhotoCurrent = currentItem is HeroGalleryPhoto

    // The Box is bottom-aligned and sizes to its tallest child, so this spacer tints only the
    // lowest gradientHeight of it. The floating content adds height below the controls, and the
    // taller spacing value lets the gradient reach further up.
    val gradientHeight = if (overlayFloatingContentProvider != null) {
        Constellation.size.spacing.layoutVast.looser
    } else {
        Constellation.size.spacing.layout.looser
    }

    // verticalGradient paints the first color at the top edge and the last at the bottom, so the
    // tint grows toward the controls.
    val gradientStartColor = Constellation.color.bg.invisible
    val gradientEndColor = Constellation.color.bg.transparentImpactFixedFaint

    // Use different spacing for the contents of the content column, depending on the presence of the floating components
    val contentColumnVerticalArrangementSpacing = if (overlayFloatingContentProvider != null) {
        Constellation.size.spacing.default
    } else {
        Constellation.size.spacing.tighter
    }

    // This Box puts the total height of its own children at the bottom
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Gradient Overlay
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(gradientStartColor, gradientEndColor)
                    )
                )
        )

        // This Column manages sizing and vertical layout of the content items
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This Column encloses the overlay content and the row of carousel controls
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Constellation.size.spacing.tight),
                verticalArrangement = Arrangement.spacedBy(contentColumnVerticalArrangementSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // This Column stacks the overlay content and the All Photos button
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the primary slot receives the current item, which may be null. The
                    // secondary and floating slots are always given null.
                    overlayPrimaryContentProvider?.BuildHeroGalleryContent(
                        mediaItem = currentItem,
                        modifier = Modifier
                    )

                    // AllPhotosButton only if we do not have a floating content element
                    if (overlayFloatingContentProvider == null) {
                        // The button stays in the layout even when the current item is not a
                        // photo. Alpha 0 hides it, and clearing its semantics hides it from
                        // accessibility services, while its space stays reserved. The click lambda
                        // checks isPhotoCurrent again, so a tap on the invisible button sends no
                        // event.
                        AllPhotosButton(
                            { if (isPhotoCurrent) carouselButtonEventHandler(CarouselButtonEvent.OnAllPhotosButtonClick) },
                            modifier = Modifier
                                .alpha(if (isPhotoCurrent) 1f else 0f)
                                .then(if (isPhotoCurrent) Modifier else Modifier.clearAndSetSemantics { })
                                .testTag("HERO_GALLERY_ALL_PHOTOS_BUTTON_TEST_TAG")
                        )
                    }
                    // Unlike the All Photos button, this content is removed from composition for
                    // non-photo items, so the column height changes when the carousel moves
                    // between photos and videos.
                    if (isPhotoCurrent) {
                        overlaySecondaryContentProvider?.BuildHeroGalleryContent(
                            mediaItem = null,
                            modifier = Modifier
                        )
                    }
                }

                // Play/Pause button, indicators, Expand button, and Sound button go here
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only the current play state is passed in. The toggle itself is left to the
                    // handler.
                    PlayStateToggleButton(
                        modifier = Modifier.testTag("HERO_GALLERY_PLAY_PAUSE_BUTTON_TEST_TAG"),
                        carouselPlayState = carouselMediaState.carouselPlayState,
                        onClick = { carouselButtonEventHandler(CarouselButtonEvent.OnPlayStateToggleClick) }
                    )

                    Spacer(Modifier.width(Constellation.size.spacing.default))

                    // count and selectedIndex come from the same list and index used above. A dot
                    // tap only reports the tapped index, and moving the carousel is up to the
                    // handler.
                    PagingProgressIndicators(
                        count = mediaItems.size,
                        selectedIndex = currentIndex,
                        progress = progress,
                        onClick = { index ->
                            carouselButtonEventHandler(CarouselButtonEvent.OnDotIndicatorClick(index))
                        }
                    )

                    // The Expand and Sound pair animates in and out as a unit. It is visible only
                    // while the current item is a video that is not in the ERROR play state.
                    AnimatedVisibility(visible = shouldShowVideoControls(mediaItems, currentIndex, carouselMediaState)) {
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // This gap sits inside the animated row, so it appears and disappears
                            // together with the buttons instead of staying behind as trailing
                            // space.
                            Spacer(Modifier.width(Constellation.size.spacing.default))
                            // The item is looked up again when clicked, from the captured list and
                            // index. It is null if the index is out of range.
                            ExpandButton(
                                modifier = Modifier.testTag("HERO_GALLERY_EXPAND_BUTTON_TEST_TAG"),
                                onClick = {
                                    carouselButtonEventHandler(
                                        CarouselButtonEvent.OnExpandButtonClick(mediaItems.getOrNull(currentIndex))
                                    )
                                }
                            )

                            Spacer(Modifier.width(Constellation.size.spacing.tighter))

                            // The muted flag is read from carouselMediaState, so the icon only
                            // changes after the handler updates that state.
                            SoundToggleButton(
                                modifier = Modifier.testTag("HERO_GALLERY_SOUND_BUTTON_TEST_TAG"),
                                isMuted = carouselMediaState.isVideoMuted,
                                onClick = { carouselButtonEventHandler(CarouselButtonEvent.OnSoundToggleClick) }
                            )
                        }
                    }
                }
            }
            // Outside the controls container is where floating content goes
            overlayFloatingContentProvider?.BuildHeroGalleryContent(
                mediaItem = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.default
                    )
            )
        }
    }
}

/**
 * Returns false whenever the index has no item, because null is never a HeroGalleryVideo. For
 * example, a photo at the index gives false, a video playing normally gives true, and the same
 * video in ERROR gives false.
 */
private fun shouldShowVideoControls(
    mediaItems: List<HeroGalleryMediaItem>,
    currentIndex: Int,
    carouselMediaState: CarouselMediaState
): Boolean {
    return mediaItems.getOrNull(currentIndex) is HeroGalleryVideo &&
        carouselMediaState.carouselPlayState != CarouselPlayState.ERROR
}
