/*
 * Draws a hero media carousel with a row of controls laid over its bottom edge, and connects both
 * to a HeroGalleryViewModel. The view model comes from the nearest ViewModelStoreOwner, through a
 * Tangle factory picked by the owner's type. HeroGallery collects the carousel state from the view
 * model and preloads videos from index 0. It jumps to the first video flagged for fullscreen, and
 * sends carousel media and button events to the view model along with the current media list and
 * the caller's handler. Progress reported by the carousel is kept in local state, handed to the
 * controls, and reset to 0 each time the current index changes.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.premiumlistings.herogallery.impl.R
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel.HeroGalleryControls
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel.HeroItemProgressListener
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel.MediaCarousel
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselButtonEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselMediaEvent
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull

/**
 * Sample media lists: this one mixes two photos around a video, and the next one starts with two
 * videos.
 */
private val DEFAULT_PREVIEW_MEDIA_ITEMS: List<HeroGalleryMediaItem> = listOf(
    HeroGalleryPhoto("id1", "url1"),
    HeroGalleryVideo(url = "url2"),
    HeroGalleryPhoto("id3", "url3"),
)

private val VIDEO_PREVIEW_MEDIA_ITEMS: List<HeroGalleryMediaItem> = listOf(
    HeroGalleryVideo(url = "url1"),
    HeroGalleryVideo(url = "url2"),
    HeroGalleryPhoto("id3", "url3"),
)

/**
 * Throws IllegalStateException when no ViewModelStoreOwner is provided. The order of the branches
 * matters, because NavBackStackEntry and ComponentActivity also implement SavedStateRegistryOwner
 * and HasDefaultViewModelProviderFactory, so the generic branch would catch them if it came first.
 */
@Composable
private fun rememberHeroGalleryViewModel(): HeroGalleryViewModel {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Owners without a default factory get CreationExtras.Empty instead of their default extras.
    val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.let { owner ->
        owner.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty

    return when {
        // A navigation entry uses the Compose Tangle factory built straight from the entry.
        viewModelStoreOwner is NavBackStackEntry -> {
            viewModel<HeroGalleryViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = TangleViewModelFactory(viewModelStoreOwner),
                extras = creationExtras
            )
        }
        viewModelStoreOwner is ComponentActivity -> {
            // For an activity, the launching intent's extras become the default arguments; these
            // extras may be null.
            val factory = tangle.viewmodel.internal.TangleViewModelFactory(
                owner = viewModelStoreOwner,
                defaultArgs = viewModelStoreOwner.intent.extras,
                defaultFactory = viewModelStoreOwner.defaultViewModelProviderFactory
            )
            viewModel<HeroGalleryViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = factory,
                extras = creationExtras
            )
        }
        viewModelStoreOwner is SavedStateRegistryOwner &&
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
            // Uses the arguments of the enclosing fragment when currentFragmentOrNull finds one,
            // otherwise null arguments.
            val factory = tangle.viewmodel.internal.TangleViewModelFactory(
                owner = viewModelStoreOwner,
                defaultArgs = currentFragmentOrNull(viewModelStoreOwner)?.arguments,
                defaultFactory = viewModelStoreOwner.defaultViewModelProviderFactory
            )
            viewModel<HeroGalleryViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = factory,
                extras = creationExtras
            )
        }
        else -> {
            // Any other owner falls back to the default factory of viewModel().
            viewModel<HeroGalleryViewModel>(viewModelStoreOwner = viewModelStoreOwner)
        }
    }
}

@Composable
fun HeroGallery(
    state: HeroGalleryState,
    modifier: Modifier = Modifier,
    model: HeroGalleryViewModel = rememberHeroGalleryViewModel(),
    heroGalleryEventHandler: (HeroGalleryEvent) -> Unit
) {
    // Returning here means an empty list draws nothing and starts no effects, so the position text
    // below never runs with a size of 0.
    if (state.mediaItems.isEmpty()) return

    // The state flow is requested with the current Context, and collection stops while the
    // lifecycle is below STARTED.
    val carouselState by model.getContextAwareStateFlow(LocalContext.current)
        .collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once when the gallery enters composition. It does not run again
    // when mediaItems changes, and it always preloads starting at index 0.
    LaunchedEffect(Unit) {
        model.preloadVideos(state.mediaItems, 0)
    }

    // Progress restarts whenever the current item changes
    val progress = remember(carouselState.currentMediaItemIndex) {
        mutableFloatStateOf(0f)
    }

    // Runs again whenever mediaItems changes. Only the first video with launchFullscreen set is
    // opened, and if no video has it, nothing happens.
    LaunchedEffect(state.mediaItems) {
        state.mediaItems.filterIsInstance<HeroGalleryVideo>()
            .firstOrNull { it.launchFullscreen }
            ?.let {
                model.jumpAndLaunchFullscreenVideo(
                    video = it,
                    mediaItems = state.mediaItems,
                    heroGalleryEventHandler = heroGalleryEventHandler
                )
            }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val onMediaEvent = { event: CarouselMediaEvent ->
            model.handleCarouselMediaEvent(
                carouselMediaEvent = event,
                mediaItems = state.mediaItems,
                heroGalleryEventHandler = heroGalleryEventHandler
            )
        }
        // Updates from any index other than the current one are dropped. For example, while index
        // 1 is shown, progress reported for index 2 is ignored, which keeps the indicator tied to
        // the visible item.
        val listener = HeroItemProgressListener { progressValue, index ->
            if (index == carouselState.currentMediaItemIndex) {
                progress.floatValue = progressValue
            }
        }

        // The alt text shows a 1-based position. With three items and currentMediaItemIndex 0, the
        // string resource gets the arguments 1 and 3.
        MediaCarousel(
            mediaItems = state.mediaItems,
            carouselMediaState = carouselState,
            altText = stringResource(
                R.string.hg_media_item_description,
                carouselState.currentMediaItemIndex + 1,
                state.mediaItems.size
            ),
            heroGalleryContentProvider = state.openHouseStickerProvider,
            videoPlayerProvider = state.videoPlayerProvider,
            timeProvider = model.timeProvider,
            carouselEventHandler = onMediaEvent,
            progressListener = listener
        )
        // The controls row is pinned to the bottom centre of the Box and spans its full width, so
        // it draws on top of the carousel.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(Constellation.size.spacing.none),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val onButtonEvent = { carouselButtonEvent: CarouselButtonEvent ->
                model.handleCarouselButtonEvent(
                    carouselButtonEvent = carouselButtonEvent,
                    mediaItems = state.mediaItems,
                    heroGalleryEventHandler = heroGalleryEventHandler
                )
            }

            // Reading progress.floatValue here makes the controls recompose on every accepted
            // progress update.
            HeroGalleryControls(
                mediaItems = state.mediaItems,
                carouselMediaState = carouselState,
                overlayPrimaryContentProvider = state.captionProvider,
                overlaySecondaryContentProvider = state.explainerButtonProvider,
                overlayFloatingContentProvider = state.persistentMediaTabsProvider,
                progress = progress.floatValue,
                carouselButtonEventHandler = onButtonEvent,
            )
        }
    }
}
