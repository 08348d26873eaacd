/*
 * Draws the control layer of the hero gallery carousel: an optional caption, an optional
 * explainer, an all-photos button, page dots and a play/pause toggle. CarouselButtons reads the
 * current index from CarouselMediaState, looks up the matching media item and positions every
 * child in a single ConstraintLayout. The composable keeps no state of its own. Each tap becomes a
 * CarouselButtonEvent that goes to the one handler passed in, which must then update the state
 * shown here. AllPhotosButton and DotIndicators are private helpers that only build their own
 * widgets.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.SolidDotsPageIndicator
import com.galvedex.android.premiumlistings.herogallery.impl.R
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button.PlayStateToggleButton
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselButtonEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.ui.MediaButton

private val PREVIEW_MEDIA_ITEMS = listOf(
    HeroGalleryPhoto("id1", "url1"),
    HeroGalleryPhoto("id3", "url3"),
)

/**
 * Buttons in the carousel containing the detail captions and the page indicator
 */
@Composable
internal fun CarouselButtons(
    mediaItems: List<HeroGalleryMediaItem>,
    carouselMediaState: CarouselMediaState,
    explainerButtonProvider: HeroGalleryContentProvider?,
    captionProvider: HeroGalleryContentProvider?,
    carouselButtonEventHandler: (CarouselButtonEvent) -> Unit,
) {
    val pagerIndex = carouselMediaState.currentMediaItemIndex
    // getOrNull means an index outside the list, such as 0 on an empty list, gives null instead of
    // throwing. The caption provider then gets null, and isHeroPhoto becomes false.
    val captionItem = mediaItems.getOrNull(pagerIndex)
    // This flag controls whether the all-photos button is visible and whether the explainer is
    // composed. Any media item that is not a HeroGalleryPhoto hides both.
    val isHeroPhoto = captionItem is HeroGalleryPhoto
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true),
    ) {
        val (captionBox) = createRefs()
        val (allPhotosButton, explainerBox, indicator) = createRefs()
        val (pauseResumeButton) = createRefs()

        captionProvider?.BuildHeroGalleryContent(
            mediaItem = captionItem,
            modifier = Modifier
                .constrainAs(captionBox) {
                    start.linkTo(parent.start)
                    // The caption stretches from the parent start to 32dp short of the all-photos
                    // button. With fillToConstraints, long text wraps inside that space instead of
                    // running under the button. Its bottom lines up with the button's bottom.
                    end.linkTo(allPhotosButton.start, 32.dp)
                    bottom.linkTo(allPhotosButton.bottom)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = Constellation.size.spacing.tighter),
        )

        // The button is always composed. When hidden it is faded with alpha and ignores taps and
        // focus. It therefore keeps its size and position, so the caption and explainer still have
        // the anchor they are constrained to on every page.
        AllPhotosButton(
            onClick = {
                if (isHeroPhoto) carouselButtonEventHandler(CarouselButtonEvent.OnAllPhotosButtonClick)
            },
            modifier = Modifier
                .constrainAs(allPhotosButton) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .alpha(if (isHeroPhoto) 1f else 0f)
                .focusProperties { canFocus = isHeroPhoto },
        )

        if (isHeroPhoto) {
            // The explainer gets no media item. It sits directly to the left of the all-photos
            // button, with its bottom aligned to that button.
            explainerButtonProvider?.BuildHeroGalleryContent(
                mediaItem = null,
                modifier = Modifier
                    .constrainAs(explainerBox) {
                        end.linkTo(allPhotosButton.start)
                        bottom.linkTo(allPhotosButton.bottom)
                    }
                    .padding(bottom = Constellation.size.spacing.tighter),
            )
        }

        // The dots are centred in the parent on both axes, independent of the caption and button
        // positions.
        DotIndicators(
            mediaItems = mediaItems,
            currentIndex = pagerIndex,
            onIndicatorClick = { index ->
                carouselButtonEventHandler(CarouselButtonEvent.OnDotIndicatorClick(index))
            },
            modifier = Modifier
                .constrainAs(indicator) {
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
        )

        PlayStateToggleButton(
            modifier = Modifier
                .constrainAs(pauseResumeButton) {
                    centerVerticallyTo(parent)
                    // The toggle is anchored 20dp after the end of the indicator rather than to
                    // the parent. It therefore moves whenever the dot row changes width.
                    start.linkTo(indicator.end, 20.dp)
                }
                .testTag("HERO_GALLERY_PLAY_PAUSE_BUTTON_TEST_TAG"),
            carouselPlayState = carouselMediaState.carouselPlayState,
            onClick = {
                carouselButtonEventHandler(CarouselButtonEvent.OnPlayStateToggleClick)
            },
        )
    }
}

@Composable
private fun AllPhotosButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The width check picks the shorter label on narrow screens. A 320dp screen uses hg_photos,
    // while a 360dp screen uses hg_all_photos.
    val shortScreen = screenWidth <= 320.dp
    val text = if (shortScreen) stringResource(id = R.string.hg_photos) else stringResource(id = R.string.hg_all_photos)
    val icon = ConstellationR.drawable.ic_cn_photos_outline
    MediaButton(
        state = ButtonState(
            text = text,
            iconResId = icon,
        ),
        onClick = onClick,
        modifier = modifier.testTag("HERO_GALLERY_ALL_PHOTOS_BUTTON_TEST_TAG"),
    )
}

@Composable
private fun DotIndicators(
    mediaItems: List<HeroGalleryMediaItem>,
    currentIndex: Int,
    onIndicatorClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates the row's size whenever the indicator's measured width changes,
    // for example when the number of items changes.
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is one dot per media item. A tapped dot's index is passed straight to
        // onIndicatorClick. White is passed as the fourth positional argument.
        SolidDotsPageIndicator(
            count = mediaItems.size,
            selectedIndex = currentIndex,
            modifier = Modifier.testTag("HERO_GALLERY_PAGER_INDICATOR_TEST_TAG"),
            Color.White,
            onDotClick = onIndicatorClick,
        )
    }
}
