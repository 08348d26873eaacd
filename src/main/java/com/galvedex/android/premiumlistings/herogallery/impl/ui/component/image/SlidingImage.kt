/*
 * Shows a hero gallery photo wider than the window inside a horizontal scroll container that
 * ignores user scrolling, and pans it from code instead. Once the image has loaded and the
 * carousel is RESUMED, one effect pans linearly from the current offset, or from the three-quarter
 * point on a fresh start, back to the quarter point, then reports OnMediaFinished. A second effect
 * reports progress on every frame while panning, using the same position math. Taps and horizontal
 * drags are passed to the caller as MediaItemEvents and are never applied to the scroll state
 * here.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.image

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.util.compose.pxToDp
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.MediaItemEvent
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A full pass from the three-quarter point to the quarter point lasts this long; a resumed pass
 * gets only the share that is left.
 */
private const val IMAGE_ANIMATION_DURATION_MILLIS = 6400L

@Composable
public fun SlidingImage(
    modifier: Modifier = Modifier,
    photo: HeroGalleryPhoto,
    imageAltText: String,
    carouselPlayState: CarouselPlayState,
    onClickLabel: String,
    mediaItemEventHandler: (MediaItemEvent) -> Unit,
    progressListener: (Float) -> Unit = { _ -> },
) {
    // Start off generally wide enough to cover the screen
    val imageWidth = LocalWindowInfo.current.containerSize.width.pxToDp() + 200.dp

    // With scrolling disabled, only the effects below move this state; its maxValue is the image
    // width minus the viewport width.
    val scrollState = rememberScrollState()

    val imageLoaded = remember { mutableStateOf(false) }
    // Both effects are keyed on this flag, so a pause, a resume or the first successful load
    // cancels and restarts them.
    val shouldScroll = imageLoaded.value && carouselPlayState == CarouselPlayState.RESUMED

    /**
     * Uses a quarter of the scroll range as the start and three quarters as the initial target
     * (or the current scroll value once scrolled), along with the share of the animation duration
     * that is left from that position.
     */
    fun determineAnimationAttributes(state: ScrollState): AnimationAttributes {
        val start = (state.maxValue * 0.25f).toInt()
        val end = (state.maxValue * 0.75f).toInt()
        // An offset of zero means nothing has scrolled yet, so panning starts from the
        // three-quarter point.
        val position = if (state.value == 0) end else state.value
        // With maxValue 800, start is 200 and end is 600; at offset 400 the share is (400-200)/400
        // = 0.5, so the duration is 3200 ms. Offsets below start clamp to 0 and give a zero
        // duration.
        val percentage = ((position - start).toFloat() / (end - start)).coerceIn(0f, 1f)
        val duration = (IMAGE_ANIMATION_DURATION_MILLIS * percentage).toInt()

        return AnimationAttributes(
            start = start,
            position = position,
            percentageDurationRemaining = percentage,
            duration = duration,
        )
    }

    LaunchedEffect(shouldScroll) {
        // This also runs when shouldScroll turns false, so a pause keeps the image at its current
        // offset rather than resetting it.
        val animationAttributes = determineAnimationAttributes(scrollState)
        // Move that scroll to the position we want to start at
        scrollState.scrollTo(animationAttributes.position)

        if (shouldScroll) {
            withContext(FixedAnimationDurationScale) {
                scrollWithAnimation(
                    scrollState = scrollState,
                    animationAttributes = animationAttributes,
                )
            }
            // This is reached only when the pan completes; if the key changes first, the effect is
            // cancelled inside animateScrollTo and no event is sent.
            mediaItemEventHandler(MediaItemEvent.OnMediaFinished)
        }
    }

    LaunchedEffect(shouldScroll) {
        // The captured flag never changes within one effect run, so the loop ends only when the
        // effect is cancelled. In the example above, offset 400 reports a progress of 0.5.
        while (shouldScroll) {
            withInfiniteAnimationFrameMillis {
                progressListener(
                    1.0f - determineAnimationAttributes(scrollState).percentageDurationRemaining,
                )
            }
        }
    }

    // Handle dragging
    val scope = rememberCoroutineScope()

    // The load flag feeds both the spinner and shouldScroll. A failed load reports OnError and
    // leaves the flag false, so the spinner stays and no panning starts.
    SlidingImageContent(
        imageLoaded = imageLoaded.value,
        modifier = modifier
            .clickable { mediaItemEventHandler(MediaItemEvent.OnClick(photo)) }
            .pointerInput(Unit) {
                // Each drag callback launches a coroutine on the composition scope only to forward
                // the event; the image itself does not move under the finger.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        scope.launch {
                            sendDragEnd(mediaItemEventHandler)
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        scope.launch {
                            sendDragDelta(mediaItemEventHandler = mediaItemEventHandler, dragAmount)
                        }
                    },
                )
            }
            .horizontalScroll(scrollState, enabled = false),
        content = {
            AsyncImage(
                model = photo.url,
                contentDescription = imageAltText,
                modifier = Modifier
                    .requiredWidth(imageWidth)
                    .fillMaxHeight()
                    .clickable(onClickLabel = onClickLabel, role = Role.Button) {
                        mediaItemEventHandler(MediaItemEvent.OnClick(photo))
                    },
                onSuccess = { imageLoaded.value = true },
                onError = { mediaItemEventHandler(MediaItemEvent.OnError(photo)) },
                contentScale = ContentScale.Crop,
            )
        },
    )
}

/**
 * Holds the result of one position calculation, so the jump, the animation and the progress all
 * use the same numbers.
 */
internal data class AnimationAttributes(
    val start: Int,
    val position: Int,
    val percentageDurationRemaining: Float,
    val duration: Int,
)

@Composable
internal fun SlidingImageContent(
    imageLoaded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    /**
     * The outer box takes the size of its content, which gives the spinner an area to center in.
     */
    Box(
        modifier = Modifier.wrapContentSize(), // Required for correct sizing and alignment of center spinner
        contentAlignment = Alignment.TopStart,
    ) {
        // Show a spinner until the image has loaded
        if (imageLoaded.not()) {
            IndeterminateCircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("SLIDING_IMAGE_LOADING_SPINNER_TEST_TAG"),
            )
        }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

/**
 * Scrolls from the current position back to [AnimationAttributes.start] at a constant speed over
 * the remaining [AnimationAttributes.duration].
 */
private suspend fun scrollWithAnimation(
    scrollState: ScrollState,
    animationAttributes: AnimationAttributes,
) {
    // Linear easing keeps the speed constant, so a duration scaled to the remaining share also
    // matches the remaining distance.
    scrollState.animateScrollTo(
        value = animationAttributes.start,
        animationSpec = tween(durationMillis = animationAttributes.duration, easing = LinearEasing),
    )
}

private fun sendDragEnd(mediaItemEventHandler: (MediaItemEvent) -> Unit) {
    mediaItemEventHandler(MediaItemEvent.OnDragEnd)
}

/**
 * The drag amount is sent on unchanged, in pixels, with its sign giving the direction.
 */
private fun sendDragDelta(mediaItemEventHandler: (MediaItemEvent) -> Unit, dragAmount: Float) {
    mediaItemEventHandler(MediaItemEvent.OnHorizontalDrag(dragAmount))
}
