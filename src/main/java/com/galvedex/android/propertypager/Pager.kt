/*
 * Draws a horizontally scrolling, snapping row of property and school cards that slides up from
 * the bottom and reports page changes and card positions to its caller. Pager.PagerComposable
 * builds a LazyRow from a ComposePagerState, wrapping the cards with optional previous and next
 * pagination items, so card indexes shift by one when a previous item exists. A vertical drag
 * modifier closes the pager or opens the current card, and a snapshot flow on the first visible
 * index drives onPageSelected and updatePagerFields. Measured card height and row width live in
 * remembered state that the cards write on layout and the pagination items and callbacks read.
 */
package com.galvedex.android.propertypager

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.propertycard.HomesMapPropertyCardState
import com.galvedex.android.propertycard.PropertyCard
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.Logger
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Adds vertical drag handling: deltas build up offsetPosition while the finger moves, and on
 * release handleDragStop compares the total with threshold. A change of direction is not counted
 * at once; the new direction must first travel more than threshold, which filters small jitter.
 */
@Composable
fun Modifier.getDraggableModifier(
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    composePagerState: ComposePagerState,
    cards: List<Any>,
    coroutineScope: CoroutineScope
): Modifier {
    // The offset is remembered across recompositions and reset when a drag starts.
    var offsetPosition by remember { mutableFloatStateOf(0f) }
    // This one pixel value serves both as the settle distance after a direction change and as the
    // minimum drag for closing or opening.
    val threshold = with(LocalDensity.current) {
        Constellation.size.elevation.md.toPx()
    }

    // Introduce some threshold in offset value
    var lastKnownDragDirection = 0f
    var lastDragPosition = 0f
    var shouldWaitToSettleDragPosition = false
    // Each callback gets the drag delta since the previous call; negative is upward, and a delta
    // of zero counts as downward.
    val dragState = rememberDraggableState() { position ->
        // calculate the offset based on which direction the drag is happening
        val movingUp = position < 0
        val lastDragMovingUp = lastKnownDragDirection < 0
        // Because lastKnownDragDirection starts at 0, which counts as downward, a first upward
        // drag must also settle: with threshold 8 and deltas -3, -4, -2 the settle sum goes -3,
        // -7, then -9 passes 8 and becomes the offset.
        if (movingUp == lastDragMovingUp) {
            if (shouldWaitToSettleDragPosition) {
                // check how much this swipe has moved
                lastDragPosition += position
                if (abs(lastDragPosition) > threshold) {
                    // The settled sum replaces the offset instead of adding to it, so travel in
                    // the old direction before the turn is dropped.
                    offsetPosition = lastDragPosition
                    shouldWaitToSettleDragPosition = false
                }
            } else {
                //if direction did not change just keep adding offset from drag
                offsetPosition += position
            }
        } else {
            // direction changed reset the settle offset
            lastDragPosition = position
            shouldWaitToSettleDragPosition = true
        }
        // Only the sign of this value is used, to spot the next direction change.
        lastKnownDragDirection = position
    }
    // onDragStopped hands the final offset to handleDragStop inside the caller's coroutine scope.
    return this.draggable(
        state = dragState,
        orientation = Orientation.Vertical,
        reverseDirection = false,
        onDragStarted = {
            offsetPosition = 0f
        },
        onDragStopped = {
            coroutineScope.launch {
                handleDragStop(
                    offsetPosition,
                    threshold,
                    eventHandler,
                    composePagerState,
                    cards
                )
            }
        },
    )
}

/**
 * Ends a vertical drag on the pager. A drag down beyond the threshold closes the pager; a drag up
 * beyond it opens the card on the current page. Shorter drags do nothing.
 */
private fun handleDragStop(
    offsetPosition: Float,
    threshold: Float,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    composePagerState: ComposePagerState,
    cards: List<Any>
) {
    // An offset exactly equal to threshold, in either direction, falls through and does nothing.
    if (offsetPosition > threshold) {
        eventHandler(MapPagerUiEvent.OnClosePager)
    } else if (offsetPosition < -threshold) {
        // The previous-page item, when present, is the row's first item and holds no card.
        val index = composePagerState.pagerState.firstVisibleItemIndex -
            if (composePagerState.previousPageItem != null) 1 else 0
        // getOrNull gives null when the previous-page item is first visible (index -1) or the
        // index runs past the cards, and other card types also give null, so no click event is
        // sent.
        val mappableItemId = when (val card = cards.getOrNull(index)) {
            is HomesMapPropertyCardState -> card.mappableItemID
            is MappableItem -> card.id
            else -> null
        }
        mappableItemId?.let {
            eventHandler(PropertyCardUiEvent.OnPropertyCardClicked(mappableItemID = it))
        }
    }
}

/**
 * Converts a pixel count to Dp using the current screen density.
 */
@Composable
fun pxToDp(px: Int) =
    with(LocalDensity.current) { px.toDp() }

/**
 * Finds the FragmentActivity behind a Context by unwrapping ContextWrapper base contexts until one
 * is reached.
 */
fun Context.toFragmentActivity(): FragmentActivity {
    if (this is FragmentActivity) return this
    // A Context that is neither a FragmentActivity nor a ContextWrapper makes the cast throw, as
    // does a null base context at the !!.
    return (this as ContextWrapper).baseContext!!.toFragmentActivity()
}

/**
 * Anvil binds this class as the PropertyPagerComposable in AppScope; PropertyCard renders the
 * property states and Logger records interrupted scrolls.
 */
@ContributesBinding(AppScope::class)
class Pager @Inject constructor(
    private val propertyCard: PropertyCard,
    private val logger: Logger
) : PropertyPagerComposable {

    /**
     * onPageSelected gets the card's id, the raw row index and the current card height;
     * animateMapCard gets true when cards first show and false once the pager has hidden;
     * updatePagerFields gets either a card index with its window y position, or only the current
     * page, the other arguments being null.
     */
    @Composable
    override fun PagerComposable(
        composePagerState: ComposePagerState?,
        modifier: Modifier,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        onPageSelected: (mappableItemId: MappableItemID, currentPage: Int, pagerHeight: Int) -> Unit,
        animateMapCard: (Boolean, Int) -> Unit,
        updatePagerFields: (index: Int?, cardHeight: Int?, currentPage: Int?) -> Unit
    ) {
        // A null state draws nothing, so none of the remembered state below is created.
        if (composePagerState == null) return
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

        val cardListener = composePagerState.cardListener
        val cards = composePagerState.cards

        // Height in pixels of the latest measured card; it sizes the pagination items, is passed
        // to onPageSelected and animateMapCard, and stays 0 until a card has been laid out.
        val pagerHeight = remember { mutableIntStateOf(0) }

        val converter = LocalDensity.current

        // Landscape takes a fixed fraction of the screen width; both branches give pixels.
        val screenWidth = if (isPortrait) {
            with(converter) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        } else {
            with(converter) { LocalConfiguration.current.screenWidthDp.dp.toPx() } * .5714286f
        }

        // remember has no key, so only the first composition's width becomes the start value; the
        // LazyRow's onGloballyPositioned then overwrites it with the measured width.
        val pagerWidth = remember {
            mutableIntStateOf(screenWidth.toInt())
        }

        // Records the raw first visible item index after each page change.
        val currentPage = remember { mutableIntStateOf(0) }

        // Pager animations
        val pagerAnimationDuration = 500
        val visible = composePagerState.visible

        // Slide in from the bottom (portrait only)
        val enter = slideInVertically(animationSpec = tween(pagerAnimationDuration)) { height ->
            if (isPortrait) height else 0
        }

        // Slide out to the bottom
        val exit = slideOutVertically(animationSpec = tween(pagerAnimationDuration)) { height -> height }

        // Content is composed while visible and while the exit slide runs; in landscape the enter
        // slide has zero offset, so the pager appears without sliding.
        AnimatedVisibility(visible, enter = enter, exit = exit) {
            // A null or empty card list leaves the animated area empty, with no pagination items
            // and no page tracking.
            if (!cards.isNullOrEmpty()) {
                val coroutineScope = rememberCoroutineScope()
                val sectionContentPadding = PaddingValues(
                    start = Constellation.size.spacing.layout.default,
                    end = Constellation.size.spacing.layout.default
                )

                // The snap fling behavior ends each fling on an item boundary; it is also used
                // below to settle the first display.
                val pagerFlingBehavior = rememberSnapFlingBehavior(composePagerState.pagerState)
                val lazyPagerState = composePagerState.pagerState

                // The row reports its measured width to pagerWidth, and each card is sized to that
                // width minus the default layout spacing.
                LazyRow(
                    modifier = modifier
                        .onGloballyPositioned { layoutCoordinates ->
                            pagerWidth.intValue = layoutCoordinates.size.width
                        }
                        .getDraggableModifier(eventHandler, composePagerState, cards, coroutineScope)
                        .fillMaxSize()
                        .testTag("Pager"),
                    state = lazyPagerState,
                    contentPadding = sectionContentPadding,
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                    flingBehavior = pagerFlingBehavior,
                ) {
                    // first item pagination
                    composePagerState.previousPageItem?.let { previousPageItem ->
                        item {
                            // Pagination items take the latest card height so they line up with
                            // the cards; before any card is measured that height is 0.
                            PaginationItem(
                                state = previousPageItem,
                                modifier = Modifier.height(pxToDp(pagerHeight.intValue)).testTag("PreviousPaginationItem"),
                                eventHandler = eventHandler
                            )
                        }
                    }

                    // The key is the card's index, so item identity follows position, not the card
                    // itself.
                    items(
                        count = cards.size,
                        key = {
                            it
                        }
                    ) { index ->
                        when (val cardState = cards[index]) {
                            is HomesMapPropertyCardState -> {
                                // In landscape the card is copied with styleIsSlider set to false;
                                // portrait keeps the state as given.
                                val contentState = cardState.content.copy(styleIsSlider = false)
                                val pagerCardState = if (isPortrait) {
                                    cardState
                                } else {
                                    cardState.copy(content = contentState)
                                }
                                propertyCard.SearchResultsPagePropertyCard(
                                    cardState = pagerCardState,
                                    eventHandler = eventHandler,
                                    modifier = Modifier
                                        .width(
                                            pxToDp(pagerWidth.intValue) -
                                                Constellation.size.spacing.layout.default
                                        )
                                        .onGloballyPositioned { layoutCoordinates ->
                                            updatePagerFields(
                                                index,
                                                layoutCoordinates.positionInWindow().y.toInt(),
                                                null
                                            )
                                            // in landscape, keep the biggest card height seen so far
                                            pagerHeight.intValue = if (isPortrait) {
                                                // Portrait always takes the height of the card laid
                                                // out most recently.
                                                layoutCoordinates.size.height
                                            } else {
                                                // Example: landscape cards measuring 300 then 280
                                                // pixels leave pagerHeight at 300.
                                                pagerHeight.intValue.coerceAtLeast(
                                                    layoutCoordinates.size.height
                                                )
                                            }
                                        }
                                        .padding(
                                            PaddingValues(
                                                start = Constellation.size.spacing.tightest,
                                                end = Constellation.size.spacing.tightest
                                            )
                                        )
                                        .semantics {
                                            // Treat each card as its own accessibility traversal group
                                            isTraversalGroup = true
                                        }
                                )
                            }

                            is MappableItem -> {
                                // A school item without a cardListener composes an empty item that
                                // still takes its place in the row.
                                cardListener?.let {
                                    SchoolCard(
                                        schoolMapItem = cardState,
                                        cardListener = cardListener,
                                        visible = composePagerState.visible,
                                        isPortrait = isPortrait,
                                        modifier = Modifier
                                            .width(
                                                pxToDp(pagerWidth.intValue) -
                                                    Constellation.size.spacing.layout.default
                                            )
                                            .onGloballyPositioned { layoutCoordinates ->
                                                updatePagerFields(
                                                    index,
                                                    layoutCoordinates.positionInWindow().y.toInt(),
                                                    null
                                                )
                                                // School cards always overwrite the height, in
                                                // landscape as well.
                                                pagerHeight.intValue =
                                                    layoutCoordinates.size.height
                                            }
                                            .padding(
                                                PaddingValues(
                                                    start = Constellation.size.spacing.tightest,
                                                    end = Constellation.size.spacing.tightest
                                                )
                                            )
                                    )
                                }
                            }
                        }
                    }

                    // set last item for pagination
                    composePagerState.nextPageItem?.let { nextPageItem ->
                        item {
                            // Mirrors the previous-page item at the end of the row, with the same
                            // height rule.
                            PaginationItem(
                                state = nextPageItem,
                                modifier = Modifier.height(pxToDp(pagerHeight.intValue)).testTag("NextPaginationItem"),
                                eventHandler = eventHandler
                            )
                        }
                    }
                }

                // Once the pager is hidden and the AnimatedVisibility transition has finished, the
                // map card is told to animate out using the last card height.
                if (!composePagerState.visible && !transition.isRunning) {
                    animateMapCard(false, pagerHeight.intValue)
                }

                // A plain local captured by the effect below; the first emission takes the
                // initial-display branch and then sets it to false.
                var initialDisplay = true

                // Restarts whenever a different LazyListState is supplied; distinctUntilChanged
                // means scrolling within the same first item emits nothing.
                LaunchedEffect(composePagerState.pagerState) {
                    // we want to get the card id when the page is settling, to keep this in sync
                    // with the card position, we use a snapshot flow based on the first visible item index
                    snapshotFlow { composePagerState.pagerState.firstVisibleItemIndex }
                    .distinctUntilChanged() // only emit when the first visible item index changes
                    .collect { index ->
                        val correctedIndex = if (composePagerState.previousPageItem != null) {
                            index - 1 // we need to remove the previous page item (paging) to get the correct index
                        } else {
                            index
                        }

                        // Example with a previous-page item: index 3 maps to cards[2], while index
                        // 0 gives -1, which skips onPageSelected but still updates the page
                        // fields.
                        if (!initialDisplay) {
                            // this happens when the user moves to another page
                            if (correctedIndex >= 0 &&
                                correctedIndex < cards.size
                            ) {
                                val card = cards[correctedIndex]
                                val mappableItemId = when (card) {
                                    is HomesMapPropertyCardState -> card.mappableItemID
                                    is MappableItem -> card.id
                                    else -> {
                                        // Any other card type ends this emission early, so
                                        // currentPage and updatePagerFields are not updated for
                                        // it.
                                        return@collect
                                    }
                                }
                                // The raw index, not the corrected one, is reported as the page; a
                                // card whose id is null throws at the !!.
                                onPageSelected(
                                    mappableItemId!!,
                                    index,
                                    pagerHeight.intValue
                                )
                            }

                            currentPage.intValue = index
                            updatePagerFields(
                                null,
                                null,
                                index
                            )
                            return@collect
                        }

                        // this happens when we initially display the cards
                        animateMapCard(true, pagerHeight.intValue)
                        try {
                            composePagerState.pagerState.scroll {
                                with(pagerFlingBehavior) {
                                    // The fling runs inside scroll, so it holds the list's scroll
                                    // lock and is cancelled if a higher-priority scroll, such as a
                                    // user swipe, takes over.
                                    performFling(10f)
                                }
                            }
                        } catch (e: CancellationException) {
                            // ensureActive rethrows when this effect itself is being cancelled; a
                            // cancellation that only ended the fling is logged and setup goes on.
                            currentCoroutineContext().ensureActive()
                            logger.error(e)
                        }
                        // Emissions after this one take the page-change branch.
                        initialDisplay = false

                        // The initial page is recorded too, using the index emitted before the
                        // fling.
                        currentPage.intValue = index
                        updatePagerFields(
                            null,
                            null,
                            index
                        )
                    }
                }
            }
        }
    }

    /**
     * Hosts a view-based school card inside Compose through AndroidView.
     */
    @Composable
    fun SchoolCard(
        schoolMapItem: MappableItem,
        cardListener: CardListener,
        visible: Boolean,
        isPortrait: Boolean,
        modifier: Modifier
    ) {
        // Fixed card height in pixels used for the landscape layout.
        val pxSize = with(LocalDensity.current) {
            dimensionResource(R.dimen.property_card_horizontal_image_width).toPx()
        }.toInt()

        // factory builds the view once, as a map card in portrait or a horizontal map card in
        // landscape; update rebinds the same item onto that view while the pager is visible.
        AndroidView(
            modifier = modifier.wrapContentHeight(),
            factory = { context ->
                schoolMapItem.getCardView(
                    null,
                    cardListener,
                    context.toFragmentActivity(),
                    if (isPortrait) MappableItem.CardViewType.MAP else MappableItem.CardViewType.HORIZONTAL_MAP,
                    -1,
                    false
                ).apply {
                    // Portrait fills the width and wraps its height; landscape wraps its width and
                    // uses the fixed pxSize height.
                    layoutParams = if (isPortrait) {
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    } else {
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            pxSize
                        )
                    }
                }
             },
            update = {
                if (visible) {
                    // The update step expects getCardView to have produced a PropertyCardView; any
                    // other view type makes this cast throw.
                    val view = it as PropertyCardView
                    val context = view.context
                    schoolMapItem.convertView(it, cardListener, context.toFragmentActivity())
                }
            }
        )
    }
}
