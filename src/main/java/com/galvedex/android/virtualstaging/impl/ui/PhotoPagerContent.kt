/*
 * Shows one virtual staging photo and picks its view from the photo state: a loading overlay over
 * the original, a retry placeholder, the plain original, or a before/after comparison where the
 * staged photo is clipped over the original up to a draggable curtain. PhotoPagerContent owns the
 * curtain state as int states that hold -1 until the photo is first measured. The renderer's
 * onSizeChanged callback fills them from the rendered width, and StagedPhotoContent reads them.
 * Drag deltas go through setClipHorizontalPosition, which clamps the target offset, and
 * animateIntAsState eases the curtain toward that target. Curtain, tutorial and retry events go
 * out through eventHandler.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.toSize
import coil.compose.SubcomposeAsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.StagingEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState.LoadingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState.StagedPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState.StagingErrorPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState.UnstagedPhotoState
import com.galvedex.android.virtualstaging.impl.ui.error.StagingErrorPlaceholder
import com.galvedex.android.virtualstaging.impl.ui.loading.LoadingOverlay

/**
 * Renders the appropriate content for a virtual staging photo based on its state.
 *
 * This composable acts as a state-based content router that manages transitions between
 * different visual states using animated crossfades and state-specific composables:
 *
 * - **Loading State**: Displays the original photo with a [LoadingOverlay] showing the time remaining
 * - **Staged Photo State**: Displays the staged photo with a swipe gesture control for
 *   comparison with the original
 * - **Unstaged State**: Displays the original photo
 * - **Error State**: Displays a [StagingErrorPlaceholder] for retry
 *
 * ## State Transitions
 * State changes are animated using [AnimatedContent] with crossfade transitions.
 *
 * @param photoState The current virtual staging photo state to render.
 * @param modifier [Modifier] for styling the outer container (default: [Modifier]).
 * @param eventHandler Callback for handling events (e.g., retry, swipe interactions).
 */
@Composable
fun PhotoPagerContent(
    photoState: VirtualStagingPhotoState,
    modifier: Modifier = Modifier,
    eventHandler: (event: VirtualStagingEvent) -> Unit
) {
    // -1 means "not measured yet". These three use plain remember and reset when the state is
    // recreated, while lastOffset and dragOffset are saveable, so the curtain position survives
    // recreation and the onSizeChanged callback does not overwrite it.
    val clipStart = remember { mutableIntStateOf(-1) }
    val maxDragOffset = remember { mutableIntStateOf(-1) }
    // Resting curtain position, set once to half the photo width and reused when a new staged
    // photo arrives.
    val lastOffset = rememberSaveable { mutableIntStateOf(-1) }
    val dragOffset = rememberSaveable { mutableIntStateOf(-1) }
    val clipWidth = remember { mutableIntStateOf(-1) }
    // Eased value of dragOffset that is actually drawn; it stays at -1 until the first measurement
    // sets dragOffset.
    val animatedOffset = animateIntAsState(targetValue = dragOffset.intValue)

    val renderer = object : PhotoRenderer {
        @Composable
        override fun RenderPhoto(
            url: String,
            modifier: Modifier,
            errorContent: @Composable () -> Unit
        ) {
            // Every photo drawn through this renderer shares the callback below, so whichever
            // image is laid out writes the shared widths.
            SubcomposeAsyncImage(
                model = url,
                contentDescription = null,
                // Tracks the rendered photo's bounds so the curtain can be clipped and dragged within them
                modifier = modifier.onSizeChanged { size ->
                    clipStart.intValue = 0
                    clipWidth.intValue = size.width
                    // Width is refreshed on every size change, but the offsets below are only
                    // seeded while they still hold -1.
                    maxDragOffset.intValue = size.width
                    if (lastOffset.intValue == -1) {
                        // For a 1080 px wide photo this gives 540, and dragOffset then starts at
                        // 540, so the curtain rests mid-photo.
                        lastOffset.intValue = size.width / 2
                    }
                    if (dragOffset.intValue == -1) {
                        dragOffset.intValue = lastOffset.intValue
                    }
                },
                error = { errorContent() }
            )
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .systemGestureExclusion {
                // Excludes the whole box from system gestures, so horizontal curtain drags near
                // the screen edges reach the photo rather than edge navigation.
                Rect(Offset.Zero, it.size.toSize())
            }
            .testTag(photoState.id)
    ) {
        // The content key only separates loading from not loading. Entering or leaving the loading
        // state crossfades, while switching among staged, unstaged and error states recomposes in
        // place without a fade.
        AnimatedContent(
            targetState = photoState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentKey = { it is LoadingPhotoState }
        ) { targetState ->
            when (targetState) {
                is LoadingPhotoState -> {
                    // Empty error content, so a failed load under the overlay shows nothing extra.
                    renderer.RenderPhoto(targetState.url, Modifier) {}
                    LoadingOverlay(timeRemaining = targetState.timeRemaining)
                }

                is StagedPhotoState -> {
                    StagedPhotoContent(
                        state = targetState,
                        animatedOffset = animatedOffset.value,
                        clipWidth = clipWidth.intValue,
                        clipStart = clipStart.intValue,
                        maxDragOffset = maxDragOffset.intValue,
                        renderer = renderer,
                        onDrag = {
                            setClipHorizontalPosition(
                                maxDragOffset,
                                dragOffset,
                                dragOffset.intValue + it.toInt()
                            )
                        },
                        modifier = Modifier,
                        eventHandler = eventHandler
                    )

                    // Keyed on the staged URL, so this runs on entering the staged state and again
                    // whenever a different staged photo arrives.
                    LaunchedEffect(targetState.stagedPhotoUrl) {
                        // Puts the curtain back to its resting position for a newly staged photo
                        if (lastOffset.intValue != -1) {
                            dragOffset.intValue = lastOffset.intValue
                        }
                    }
                }

                is UnstagedPhotoState -> {
                    renderer.RenderPhoto(targetState.url, Modifier) {}
                }

                is StagingErrorPhotoState -> {
                    // Always offers retry and forwards the retry event through eventHandler.
                    StagingErrorPlaceholder(
                        showRetry = true,
                        eventHandler = eventHandler
                    )
                }
            }
        }
    }
}

/**
 * Stacks the original, then the clipped staged photo, then the tutorial; the order matters because
 * later children draw on top.
 */
@Composable
private fun StagedPhotoContent(
    state: StagedPhotoState,
    animatedOffset: Int,
    clipWidth: Int,
    clipStart: Int,
    maxDragOffset: Int,
    renderer: PhotoRenderer,
    onDrag: (Float) -> Unit,
    modifier: Modifier = Modifier,
    eventHandler: (event: VirtualStagingEvent) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        UnstagedPhoto(state, renderer)
        StagedPhoto(state, animatedOffset, clipWidth, clipStart, maxDragOffset, onDrag, eventHandler)

        // matchParentSize makes the tutorial cover the photo without changing the Box's size. The
        // event is sent when its animation finishes.
        AnimatedVisibility(visible = state.isEligibleForTutorial, modifier = Modifier.matchParentSize()) {
            SwipeTutorialOverlay(onAnimationFinished = { eventHandler(StagingEvent.OnSwipeToRevealTutorialDisplayed) })
        }
    }
}

// Keeps the curtain within the bounds of the photo.
private fun setClipHorizontalPosition(
    maxDragOffset: MutableIntState,
    targetDragOffset: MutableIntState,
    offset: Int
) {
    // With maxDragOffset 1080: 1000 + 200 becomes 1080, and 300 - 500 becomes 0.
    targetDragOffset.intValue = offset.coerceIn(0, maxDragOffset.intValue)
}

@Composable
private fun StagedTag(modifier: Modifier = Modifier) {
    // RoundedCornerShape(100) means 100 percent corners, which gives a pill shape.
    Row(
        modifier
            .clip(RoundedCornerShape(100))
            .background(Constellation.color.bg.transparentImpactFixed)
            .padding(Constellation.size.spacing.tightest),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.virtual_staging_staged_tag_text),
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
            color = Constellation.color.text.onImpact.neutralFixed,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold
        )
    }
}

@Composable
private fun UnstagedPhoto(
    state: StagedPhotoState,
    renderer: PhotoRenderer,
    modifier: Modifier = Modifier
) {
    val topGradientStartColor = Constellation.color.bg.transparentImpactFixedFaint
    val topGradientEndColor = Constellation.color.bg.invisible

    renderer.RenderPhoto(
        state.url,
        modifier.drawWithCache {
            // Darkens the top tenth of the photo; at a height of 2000 px the gradient runs from 0
            // to 200. drawWithCache rebuilds the brush only when the size changes.
            val topGradient = Brush.verticalGradient(
                listOf(topGradientStartColor, topGradientEndColor),
                startY = 0f,
                endY = size.height / 10
            )
            onDrawWithContent {
                // The photo is drawn first so the gradient multiplies over it instead of being
                // hidden under it.
                drawContent()
                drawRect(topGradient, blendMode = BlendMode.Multiply)
            }
        }
    ) {}
}

@Composable
private fun BoxScope.StagedPhoto(
    state: StagedPhotoState,
    animatedOffset: Int,
    clipWidth: Int,
    clipStart: Int,
    maxDragOffset: Int,
    onDrag: (Float) -> Unit,
    eventHandler: (event: VirtualStagingEvent) -> Unit
) {
    // The staged photo shows from the photo's start up to the curtain; dragging right reveals more
    // of it.
    ClippedPhotoOverlay(
        photoUrl = state.stagedPhotoUrl,
        leftEdge = clipStart,
        dragOffset = animatedOffset,
        rightEdge = animatedOffset.coerceAtMost(clipStart + clipWidth).coerceAtMost(maxDragOffset),
        onDragDeltaChanged = onDrag,
        onDraggedLeft = { eventHandler(PhotoStateEvent.OnCurtainDragged(false)) },
        onDraggedRight = { eventHandler(PhotoStateEvent.OnCurtainDragged(true)) },
    ) {
        // Pins the staged tag to the top start corner with tight padding.
        Box(
            modifier = Modifier
                .padding(Constellation.size.spacing.tight)
                .align(Alignment.TopStart)
        ) {
            StagedTag()
        }
    }
}
