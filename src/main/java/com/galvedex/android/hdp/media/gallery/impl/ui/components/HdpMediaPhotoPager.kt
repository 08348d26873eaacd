/*
 * Shows a looping, swipeable photo gallery. The photo list is spread over a much larger number of
 * virtual pages, and each virtual page is reduced back to a photo index with a modulo. The pager
 * reports each newly settled page through onIndexChanged and telemetry events. For each page it
 * draws one of three things: a zoomable image, the older image composable, or a composable
 * supplied by a module. A footer fades in and out with a shared controlsVisible flag that image
 * taps flip and orientation changes reset; it holds the high-res/MLS toggle, the photographer
 * attribution and two kinds of CTA bar. Helper functions pick the photo for the current toggle
 * position and build the spoken description of each page.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.event.OnCtaButtonClicked
import com.galvedex.android.hdp.media.gallery.event.OnHighResToggleClicked
import com.galvedex.android.hdp.media.gallery.event.OnPhotographerClicked
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.ext.collectScreenOrientationAsState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.media.gallery.state.HighResTogglePosition
import com.galvedex.android.highresphotoui.HighResPhotoToggle
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.highresphotoui.PhotographerAttribution
import com.galvedex.android.highresphotoui.R as HighResPhotoUiR
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import kotlinx.coroutines.launch

/**
 * Virtual pages per photo. For example, 12 photos give 1200 pages, so the user can swipe a long
 * way in either direction before reaching an end.
 */
private const val INFINITE_SCROLL_MULTIPLIER = 100
/**
 * Upper bound on the virtual page count. For example, 1500 photos would give 150000 pages, which
 * is capped to 100000.
 */
private const val INFINITE_SCROLL_MAX = 100000
/**
 * Fraction of the row width the data-driven CTA takes in portrait; 1.0 fills the row.
 */
private const val CTA_PORTRAIT_WIDTH_PERCENT = 1.0f
/**
 * Fraction of the row width a CTA takes in landscape. Both CTA bars use it.
 */
private const val CTA_LANDSCAPE_WIDTH_PERCENT = 0.25f
/**
 * Both CTA bars put this tag on their button container, so UI tests find whichever one is shown.
 */
private const val TEST_TAG_HDP_GALLERY_CTA_BUTTON = "TEST_TAG_HDP_GALLERY_CTA_BUTTON"
/**
 * Length of the photographer attribution's horizontal expand animation.
 */
private const val ENTER_ANIMATION_DURATION_MILLIS = 1200
/**
 * Length of the photographer attribution's shrink animation.
 */
private const val EXIT_ANIMATION_DURATION_MILLIS = 1200

/**
 * The caller receives four things: control visibility changes, the settled photo index with its
 * description, image load success or failure by zpid, and every user and telemetry event through
 * eventHandler.
 */
@Composable
internal fun HdpMediaPhotoPager(
    modifier: Modifier,
    padding: PaddingValues,
    hdpMediaPhotoPagerState: HdpMediaPhotoPagerState,
    hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
    onUpdateControlsVisibility: (visible: Boolean) -> Unit,
    onIndexChanged: (index: Int, contentDescription: String) -> Unit,
    onImageLoaded: (zpid: String) -> Unit,
    onImageFailedToLoad: (zpid: String) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // With no photos nothing is drawn. This return also keeps pageCount above zero, which
    // getPagerIndex needs because it divides by pageCount.
    if (hdpMediaPhotoPagerState.photos.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()

    // Total number of photos
    val pageCount by remember(hdpMediaPhotoPagerState) {
        // Recomputed only when a new hdpMediaPhotoPagerState instance arrives, because that
        // instance is the remember key.
        derivedStateOf {
            hdpMediaPhotoPagerState.photos.size
        }
    }

    // Holds an ActivityInfo orientation constant. Only equality with SCREEN_ORIENTATION_PORTRAIT
    // is checked, so every other value counts as non-portrait.
    val screenOrientation = collectScreenOrientationAsState()

    // Infinite count for infinite scrolling
    val infinitePageCount by remember(pageCount) {
        derivedStateOf {
            // A single photo gets exactly one page, so there is nothing to wrap around. Two photos
            // give 200 pages.
            if (pageCount >= 2) (pageCount * INFINITE_SCROLL_MULTIPLIER).coerceAtMost(INFINITE_SCROLL_MAX) else 1
        }
    }

    // Read here only to pick the first page. Later changes arrive through the tab index effect
    // below.
    val selectedIndex = hdpMediaGalleryLayoutState.selectedPhotoIndex

    // Start from middle of infinite pages to allow scrolling in both directions
    val initialPage = if (pageCount >= 2) {
        // Example: 12 photos give 1200 pages and selectedIndex 3. The middle is 600 and 600 % 12 =
        // 0, so the start page is 603, and 603 % 12 = 3.
        convertIndexToInfiniteIndex(infinitePageCount, pageCount, selectedIndex)
    } else {
        0
    }

    // The pageCount lambda reads infinitePageCount on each call, so the pager sees a new count
    // after the photo list changes. initialPage only matters when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { infinitePageCount }
    )

    // Shared by the tap handler, the orientation effect and the footer's AnimatedVisibility. It
    // starts true.
    var controlsVisible by remember { mutableStateOf(true) }

    // Report the controls visibility every time it changes
    LaunchedEffect(controlsVisible) {
        // This also runs on first composition, so the caller always receives the starting value
        // true.
        onUpdateControlsVisibility(controlsVisible)
    }

    // Keying on orientation restarts the effect after every rotation. Controls are then shown in
    // portrait and hidden otherwise, which replaces any state left by earlier taps.
    key(screenOrientation) {
        LaunchedEffect(Unit) {
            controlsVisible = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // A new value of this state is the trigger for syncing the pager to the externally selected
    // photo.
    val tabIndexState = hdpMediaGalleryLayoutState.hdpMediaGalleryTabIndexState
    // Scroll to the selected photo when the tab index state changes
    LaunchedEffect(tabIndexState) {
        // Uses the layout state's current selectedPhotoIndex rather than the value captured at the
        // top, so the target reflects the latest selection.
        val infiniteIndex =
            convertIndexToInfiniteIndex(infinitePageCount, pageCount, hdpMediaGalleryLayoutState.selectedPhotoIndex)

        // Skipped when the pager is already there, or while a swipe or scroll is running, so a
        // programmatic jump does not cut into the user's gesture.
        if (pagerState.currentPage != infiniteIndex && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(infiniteIndex)
        }
    }

    // Collection restarts if either the pager state or the photo state instance changes, so the
    // lambda never reads a stale photo list.
    LaunchedEffect(pagerState, hdpMediaPhotoPagerState) {
        // snapshotFlow emits the starting page and then each distinct new page. Each emission is
        // reduced to a photo index before anything is reported.
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                val index = getPagerIndex(currentPage, pageCount)
                // Resolves the photo for the current toggle position. For composable pages it is
                // null, so the description sent is an empty string.
                val selectedMediaState =
                    getSelectedMediaState(hdpMediaPhotoPagerState, hdpMediaGalleryLayoutState, index)
                onIndexChanged(index, selectedMediaState?.contentDescription.orEmpty())
                // Only real photo items log a photo-viewed event; composable module pages do not.
                val photoPagerMediaState = hdpMediaPhotoPagerState.photos.getOrNull(index)
                if (photoPagerMediaState is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState) {
                    eventHandler(
                        HdpMediaGalleryTelemetryEvent.LogPhotoViewedEvent(
                            isMlsImageForAnalytics(photoPagerMediaState)
                        )
                    )
                }
            }
    }

    Box(modifier = modifier) {
        // Swiping moves across virtual pages. Each page body below maps its virtual index back to
        // a photo.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                // Keep the pager out of focus traversal
                .focusProperties { canFocus = false }
                // Hide the pager itself from accessibility services
                .semantics {
                    // Hides the pager container itself; each page reports its own position through
                    // its contentDescription instead.
                    invisibleToUser()
                    // CollectionInfo takes a row count and a column count; both are given here as
                    // -1 rather than a real size.
                    collectionInfo = CollectionInfo(-1, -1)
                }
        ) { infiniteIndex ->
            val fetchPhotoStartTimeStamp = System.currentTimeMillis()

            // Example: with 12 photos, virtual page 605 shows photo 5. The timestamp just above is
            // taken on every composition of this page body and is a remember key for the load
            // callback, so that callback is rebuilt with the new start time.
            val pageIndex = getPagerIndex(infiniteIndex, pageCount)

            // Returns null for non-photo items; otherwise it gives the high-res or MLS variant
            // chosen by the toggle, with fallback.
            val mediaState = getSelectedMediaState(hdpMediaPhotoPagerState, hdpMediaGalleryLayoutState, pageIndex)
            // Raw item used to choose the branch below. getOrNull yields null if the index is
            // outside the list.
            val photoPagerMediaState = hdpMediaPhotoPagerState.photos.getOrNull(pageIndex)

            val photoToggleSource = hdpMediaGalleryLayoutState.highResTogglePosition
            val photographerName = hdpMediaPhotoPagerState.photographerState?.name
            // Built for every page, whatever its type, but only the image branches use it.
            val contentDescription = getPhotoContentDescription(
                pageIndex,
                pageCount,
                photoToggleSource,
                photographerName,
                mediaState?.contentDescription
            )

            // One requester per page, remembered so it survives recomposition. The load callbacks
            // use it to move focus to the image once it has loaded.
            val focusRequester = remember {
                FocusRequester()
            }
            // Photo items draw an image, composable items draw their own module, and a null item
            // draws nothing.
            when (photoPagerMediaState) {
                is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState -> {
                    // Remembered without keys. It still works across recompositions because it
                    // writes the delegated MutableState, so each tap flips whatever the current
                    // value is.
                    val onImageTapped = remember {
                        { _: Offset ->
                            // Toggle controls when image is tapped
                            controlsVisible = !controlsVisible
                        }
                    }

                    // The flag chooses between HdpMediaPhotoPagerImage and
                    // HdpMediaPhotoPagerImageDeprecated. Both branches wrap the caller's callbacks
                    // in the same way.
                    if (hdpMediaGalleryLayoutState.isAsyncImageZoomEnabled) {
                        val imageModifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester)
                        // Shadows the parameter of the same name. It calls the caller's callback
                        // first, then requests focus, then logs load timing with the MLS and
                        // high-res flags.
                        val onImageLoaded = remember(
                            onImageLoaded,
                            eventHandler,
                            hdpMediaGalleryLayoutState,
                            photoPagerMediaState,
                            fetchPhotoStartTimeStamp
                        ) {
                            { zpid: String ->
                                onImageLoaded(zpid)
                                // The page's image is attached to this requester through
                                // imageModifier above, so focus lands on that image.
                                focusRequester.requestFocus()
                                // The load duration telemetry is this time minus
                                // fetchPhotoStartTimeStamp.
                                val loadEndTimestamp = System.currentTimeMillis()
                                val showHighResImageDefault = hdpMediaGalleryLayoutState.isDefaultHighResImage
                                // The result depends on the toggle position at the moment the
                                // image loads, not at the moment the page was composed.
                                val isMls = isImageMls(hdpMediaGalleryLayoutState, photoPagerMediaState)
                                val hasHighResPhoto = photoPagerMediaState.highResPhoto != null

                                eventHandler(
                                    HdpMediaGalleryTelemetryEvent.LogImageLoadedEvent(
                                        fetchPhotoStartTimeStamp,
                                        loadEndTimestamp,
                                        isMls,
                                        hasHighResPhoto,
                                        showHighResImageDefault
                                    )
                                )
                            }
                        }
                        // Shadows the parameter. On failure it forwards the zpid to the caller,
                        // then logs a failure event with the same flags the load event uses.
                        val onImageFailedToLoad =
                            remember(onImageFailedToLoad, eventHandler, hdpMediaGalleryLayoutState, photoPagerMediaState) {
                                { zpid: String ->
                                    onImageFailedToLoad(zpid)
                                    eventHandler(
                                        HdpMediaGalleryTelemetryEvent.LogImageFailedEvent(
                                            isImageMls = isImageMls(hdpMediaGalleryLayoutState, photoPagerMediaState),
                                            hasHighRes = photoPagerMediaState.highResPhoto != null,
                                            isDefaultHighResMode = hdpMediaGalleryLayoutState.isDefaultHighResImage
                                        )
                                    )
                                }
                            }
                        // Newer image composable. It receives the tap, load and failure handlers
                        // together with the caption provider of the photo item.
                        HdpMediaPhotoPagerImage(
                            imageModifier,
                            mediaState,
                            padding,
                            onImageTapped,
                            onImageLoaded,
                            onImageFailedToLoad,
                            contentDescription,
                            photoPagerMediaState.captionProvider,
                        )
                    } else {
                        // Same modifier as the zoom branch, so focus handling is the same in both
                        // branches.
                        val imageModifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester)
                        // Same wrapping as the zoom branch: the caller's callback, then focus,
                        // then load telemetry.
                        val onImageLoaded = remember(
                            onImageLoaded,
                            eventHandler,
                            hdpMediaGalleryLayoutState,
                            photoPagerMediaState,
                            fetchPhotoStartTimeStamp
                        ) {
                            { zpid: String ->
                                onImageLoaded(zpid)
                                focusRequester.requestFocus()
                                val loadEndTimestamp = System.currentTimeMillis()
                                val showHighResImageDefault = hdpMediaGalleryLayoutState.isDefaultHighResImage
                                val isMls = isImageMls(hdpMediaGalleryLayoutState, photoPagerMediaState)
                                val hasHighResPhoto = photoPagerMediaState.highResPhoto != null

                                eventHandler(
                                    HdpMediaGalleryTelemetryEvent.LogImageLoadedEvent(
                                        fetchPhotoStartTimeStamp,
                                        loadEndTimestamp,
                                        isMls,
                                        hasHighResPhoto,
                                        showHighResImageDefault
                                    )
                                )
                            }
                        }
                        // Same failure wrapping as the zoom branch.
                        val onImageFailedToLoad =
                            remember(onImageFailedToLoad, eventHandler, hdpMediaGalleryLayoutState, photoPagerMediaState) {
                                { zpid: String ->
                                    onImageFailedToLoad(zpid)
                                    eventHandler(
                                        HdpMediaGalleryTelemetryEvent.LogImageFailedEvent(
                                            isImageMls = isImageMls(hdpMediaGalleryLayoutState, photoPagerMediaState),
                                            hasHighRes = photoPagerMediaState.highResPhoto != null,
                                            isDefaultHighResMode = hdpMediaGalleryLayoutState.isDefaultHighResImage
                                        )
                                    )
                                }
                            }
                        // Used when isAsyncImageZoomEnabled is false. It takes the same arguments
                        // as the newer image composable.
                        HdpMediaPhotoPagerImageDeprecated(
                            imageModifier,
                            mediaState,
                            padding,
                            onImageTapped,
                            onImageLoaded,
                            onImageFailedToLoad,
                            contentDescription,
                            photoPagerMediaState.captionProvider,
                        )
                    }
                }
                is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaComposableState -> {
                    // The module draws its own content with a plain Modifier and gets no padding,
                    // tap or load callbacks.
                    photoPagerMediaState.composableModule.GetComposable(Modifier)
                }
                // Reached when getOrNull finds no item at this index.
                null -> {
                    // No-op
                }
            }
        }

        // Overlays the footer on the bottom edge of the pager across its full width.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // Show the footer controls (high res toggle, CTAs) while controls are visible
            AnimatedVisibility(
                visible = controlsVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Reads pagerState.currentPage, so the footer recomposes and follows the photo on
                // screen as pages change.
                val controlsPageIndex = getPagerIndex(pagerState.currentPage, pageCount)
                val photoPagerMediaPhotoState = hdpMediaPhotoPagerState.photos.getOrNull(controlsPageIndex)

                // The returned lambda dispatches OnHighResToggleClicked from a coroutine in the
                // composition's scope instead of calling the handler directly.
                val onClick: () -> Unit = remember(coroutineScope, eventHandler) {
                    {
                        coroutineScope.launch {
                            eventHandler(OnHighResToggleClicked)
                        }
                    }
                }
                // Receives the raw item for the current page; FooterControls decides itself
                // whether the toggle and attribution apply.
                FooterControls(
                    state = hdpMediaPhotoPagerState,
                    layoutState = hdpMediaGalleryLayoutState,
                    mediaState = photoPagerMediaPhotoState,
                    screenOrientation = screenOrientation,
                    onHighResToggleClick = onClick,
                    eventHandler = eventHandler,
                )
            }
        }
    }
}

/**
 * CTA button rendered from data provided by CTAP.
 */
@Composable
private fun CtaButtonBarCtaRenderDataDriven(
    props: PhotoViewerCtaProps?,
    screenOrientation: Int,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Draws nothing when props is null or when ctaButtonShouldBeVisible is false.
    props?.takeIf { it.ctaButtonShouldBeVisible }?.let { photoViewerCtaProps ->
        val isPortrait = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // In portrait the button fills the row (1.0); otherwise it takes a quarter of the row's
        // width (0.25).
        val ctaWidthPercent = if (isPortrait) CTA_PORTRAIT_WIDTH_PERCENT else CTA_LANDSCAPE_WIDTH_PERCENT
        // CtaProvider expects the zpid as a String, so it is converted here.
        val zpid = photoViewerCtaProps.zpid.toString()

        // Remembered per handler and props. The override dispatches OnCtaButtonClicked with the
        // props and then returns true.
        val navigationOverride = remember(eventHandler, photoViewerCtaProps) {
            CtaProviderNavigationOverride {
                eventHandler(OnCtaButtonClicked(photoViewerCtaProps))
                true
            }
        }
        // When shouldQueryCtap is set, ctas is passed as null. Otherwise the single button from
        // props is passed as a one-item list.
        val preparedButtons = if (photoViewerCtaProps.shouldQueryCtap) null else listOf(photoViewerCtaProps.button)

        // Forwarded to CtaProvider as onButtonsDisplayed, and logs an impression event that
        // carries the props.
        val onCtaButtonImpression = remember(eventHandler, photoViewerCtaProps) {
            {
                eventHandler(HdpMediaGalleryTelemetryEvent.LogCtaButtonImpression(photoViewerCtaProps))
            }
        }

        // End arrangement puts the reduced-width landscape button at the right edge of the row in
        // left-to-right layouts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.tighter)
                .padding(bottom = Constellation.size.spacing.tight),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Always uses the photo gallery context, the two-button wide-primary UI type and
            // horizontal orientation. Only the width, the buttons and the callbacks vary.
            CtaProvider(
                zpid = zpid,
                modifier = Modifier
                    .fillMaxWidth(ctaWidthPercent)
                    .testTag(TEST_TAG_HDP_GALLERY_CTA_BUTTON),
                ctaProviderContext = CtaProviderApi.CtaProviderContext.FSHDP_PHOTO_GALLERY,
                navigationOverride = navigationOverride,
                preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
                orientation = Orientation.Horizontal,
                ctas = preparedButtons,
                onButtonsDisplayed = onCtaButtonImpression,
            )
        }
    }
}

/**
 * Draws the button described by ctaButtonType inside a themed, transparent surface. It draws
 * nothing when the type is null.
 */
@Composable
private fun CtaButtonBarStateDriven(
    ctaButtonType: CtaButtonType?,
    screenOrientation: Int,
    useRefreshCtaButton: Boolean,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Inside this block, it is the non-null CtaButtonType. Later, GetComposable is called on it as
    // the receiver.
    ctaButtonType?.let {
        // Keying on orientation discards and rebuilds this subtree after a rotation, so the width
        // and arrangement are recomputed from scratch.
        key(screenOrientation) {
            val isPortrait = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // The width fraction is applied after padding. In portrait the button takes the full
            // width, otherwise 0.25 of it.
            val modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tighter)
                .padding(horizontal = Constellation.size.spacing.default)
                .let {
                    if (isPortrait) {
                        it.fillMaxWidth()
                    } else {
                        it.fillMaxWidth(CTA_LANDSCAPE_WIDTH_PERCENT)
                    }
                }
                .testTag(TEST_TAG_HDP_GALLERY_CTA_BUTTON)

            // Centered in portrait; pushed to the end in landscape, where the button is narrower.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (isPortrait) Arrangement.Center else Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Follows the system dark theme. The brand is chosen by useRefreshCtaButton.
                ConstellationThemedSurface(
                    modifier = Modifier.wrapContentSize(),
                    darkTheme = isSystemInDarkTheme(),
                    transparent = true,
                    brand = if (useRefreshCtaButton) ConstellationThemeBrand.Zillow else ConstellationThemeBrand.Legacy
                ) {
                    // The button type draws itself with the width modifier built above and sends
                    // its clicks through eventHandler.
                    with(it) { GetComposable(modifier, eventHandler) }
                }
            }
        }
    }
}

/**
 * Stacks three things: the toggle and attribution row, then the state-driven CTA bar, then the
 * data-driven CTA bar. Either bar, or both, can appear.
 */
@Composable
private fun FooterControls(
    modifier: Modifier = Modifier,
    state: HdpMediaPhotoPagerState,
    layoutState: HdpMediaGalleryLayoutState,
    mediaState: HdpMediaPhotoPagerMediaState?,
    screenOrientation: Int,
    onHighResToggleClick: () -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Photographer/toggle row
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.hdp_media_photo_pager_highres_toggle_row_height))
        ) {
            // The attribution is laid out against the toggle's end, so the toggle's reference is
            // needed even when the toggle is not composed.
            val (highResPhotoToggle, photographerAttribution) = createRefs()
            // Starts collapsed and goes back to false whenever the tab index state changes,
            // because that state is the remember key.
            var isAttributionVisible by remember(layoutState.hdpMediaGalleryTabIndexState) { mutableStateOf(false) }

            // Show toggle only if both a MLS photo and photographer photo are available
            if (mediaState is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState &&
                mediaState.mlsPhoto != null &&
                mediaState.highResPhoto != null
            ) {
                // Shadows the modifier parameter. When the attribution is expanded, alpha 0 hides
                // the toggle visually but leaves it in the layout.
                val modifier = Modifier
                    .defaultMinSize(
                        minWidth = Constellation.size.dimension.tapArea.lg,
                        minHeight = Constellation.size.dimension.tapArea.lg,
                    )
                    .constrainAs(highResPhotoToggle) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .conditional(isAttributionVisible) { alpha(0f) }
                    .padding(start = Constellation.size.spacing.default)
                // Given a MLS source, or a third-party high-res source labeled with the
                // photographer's name (an empty string when the name is missing).
                HighResPhotoToggle(
                    modifier = modifier,
                    color = Constellation.color.text.neutral,
                    source = getHighResPhotoToggleSource(
                        layoutState.highResTogglePosition,
                        state.photographerState?.name
                    ),
                    onClick = onHighResToggleClick
                )
            }

            // Show the attribution only if the current image source is photographer photo
            val isPhotographerPhotoSelected =
                layoutState.highResTogglePosition == HighResTogglePosition.HIGH_RES &&
                    mediaState is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState &&
                    mediaState.highResPhoto != null

            // Stretches from the toggle's end to the parent's end. Its content is pushed to the
            // right.
            Row(
                modifier = Modifier.constrainAs(photographerAttribution) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(highResPhotoToggle.end)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Nothing is shown without photographer data, even when the high-res source is
                // selected.
                state.photographerState?.let { photographerState ->
                    if (isPhotographerPhotoSelected) {
                        // Receives whether it is expanded, the name, the avatar URL, the expand
                        // and shrink animations, the expand toggle handler, the photographer click
                        // handler and an empty third handler.
                        PhotographerAttribution(
                            Modifier,
                            isAttributionVisible,
                            photographerState.name,
                            photographerState.avatarUrl,
                            false,
                            expandHorizontally(
                                animationSpec = tween(ENTER_ANIMATION_DURATION_MILLIS)
                            ),
                            shrinkHorizontally(
                                animationSpec = tween(EXIT_ANIMATION_DURATION_MILLIS),
                            ),
                            { expanded ->
                                isAttributionVisible = expanded
                                // Keeps the local expanded flag in step with the attribution,
                                // which hides the toggle, and logs each expand or collapse.
                                eventHandler(HdpMediaGalleryTelemetryEvent.LogPhotographerAttributionToggled(expanded))
                            },
                            {
                                // Sends the whole photographer state with the click event.
                                eventHandler(OnPhotographerClicked(photographerState))
                            },
                            { }
                        )
                    }
                }
            }
        }
        // Rendered only when ctaButtonType is non-null.
        CtaButtonBarStateDriven(
            ctaButtonType = state.ctaButtonType,
            screenOrientation = screenOrientation,
            useRefreshCtaButton = state.isVisualRefreshEnabled,
            eventHandler = eventHandler,
        )

        // Rendered only when photoViewerCtaProps is present and marked visible.
        CtaButtonBarCtaRenderDataDriven(
            props = state.photoViewerCtaProps,
            screenOrientation = screenOrientation,
            eventHandler = eventHandler,
        )
    }
}

/**
 * Returns the photo for the current toggle position, falling back to the other source when it is missing.
 */
private fun getSelectedMediaState(
    state: HdpMediaPhotoPagerState,
    layoutState: HdpMediaGalleryLayoutState,
    selectedIndex: Int
): HdpMediaPhotoState? {
    // getOrNull returns null for an index outside the list, and that falls through to the final
    // null.
    val photoPagerItem = state.photos.getOrNull(selectedIndex)

    if (photoPagerItem is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState) {

        // Example: in HIGH_RES, a photo with highResPhoto null and mlsPhoto set returns mlsPhoto.
        // The result is null only when both variants are missing.
        return when (layoutState.highResTogglePosition) {
            HighResTogglePosition.HIGH_RES -> {
                photoPagerItem.highResPhoto ?: photoPagerItem.mlsPhoto
            }
            HighResTogglePosition.MLS -> {
                photoPagerItem.mlsPhoto ?: photoPagerItem.highResPhoto
            }
        }
    }
    // Composable module items, and indices with no item, give no photo state.
    return null
}

private fun isImageMls(
    hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
    photoPagerItem: HdpMediaPhotoPagerMediaState
) = if (photoPagerItem is HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState) {
    // Says whether the image being shown is the MLS variant, given the toggle position.
    when (hdpMediaGalleryLayoutState.highResTogglePosition) {
        HighResTogglePosition.HIGH_RES -> {
            // In HIGH_RES the shown image counts as MLS only when there is no high-res variant, so
            // getSelectedMediaState fell back to mlsPhoto.
            photoPagerItem.highResPhoto == null
        }
        HighResTogglePosition.MLS -> {
            // In MLS the result is true only when an MLS variant exists. If it is missing, the
            // high-res fallback is shown and the result is false.
            photoPagerItem.mlsPhoto != null
        }
    }
} else false

private fun getHighResPhotoToggleSource(
    highResTogglePosition: HighResTogglePosition,
    photographerName: String?
): HighResTogglePhotoSource =
    when (highResTogglePosition) {
        // A missing photographer name becomes an empty string, so the toggle still gets a label
        // argument.
        HighResTogglePosition.HIGH_RES -> HighResTogglePhotoSource.HighRes3rdParty(photographerName ?: "")
        HighResTogglePosition.MLS -> HighResTogglePhotoSource.Mls
    }

/**
 * Marked composable because it reads string resources. It is called once per page composition.
 */
@Composable
private fun getPhotoContentDescription(
    index: Int,
    pageCount: Int,
    photoToggleSource: HighResTogglePosition,
    name: String?,
    photoCardDescription: String?
): String {
    // The source label is the photographer's name for high-res (an empty string when the name is
    // null) or a fixed MLS label.
    val sourceName = when (photoToggleSource) {
        HighResTogglePosition.HIGH_RES -> name ?: ""
        HighResTogglePosition.MLS -> stringResource(HighResPhotoUiR.string.high_res_photo_toggle_mls_label)
    }
    return buildString {
        // Positions are 1-based for the listener. Example: index 0 of 12 pages passes 1 and 12,
        // followed by the source name.
        append(stringResource(R.string.hdp_media_photo_pager_content_description, index + 1, pageCount, sourceName))
        append(' ')
        append(stringResource(R.string.hdp_media_photo_label_content_description))
        // The card's own description is appended only when it is neither null nor empty. Otherwise
        // the text ends after the photo label.
        if (!photoCardDescription.isNullOrEmpty()) {
            append(' ')
            append(
                stringResource(R.string.hdp_media_photo_additional_content_description, photoCardDescription)
            )
        }
    }
}

/** Maps an infinite pager index to the index of the photo it shows */
private fun getPagerIndex(infiniteIndex: Int, itemCount: Int): Int = infiniteIndex % itemCount

/** Convert a photo index to an infinite index, attempting to place it at the center */
private fun convertIndexToInfiniteIndex(infiniteCount: Int, count: Int, index: Int): Int {
    // Start from middle of infinite pages to allow scrolling in both directions
    val middle = infiniteCount / 2
    // Align the middle to a multiple of count so that it maps back to the first photo
    val normalizedMiddle = (middle - (middle % count))
    // Example: 1500 photos give 100000 pages and a middle of 50000. Since 50000 % 1500 = 500, the
    // normalized middle is 49500, and index 7 becomes 49507, which maps back to photo 7.
    return normalizedMiddle + index
}

/**
 * Determine if the image is counted as MLS for analytics.
 * True if the device is not using high res images, or if no high res photo is available.
 */
private fun isMlsImageForAnalytics(
    photoState: HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState
): Boolean = !photoState.isDeviceUsingHighRes || photoState.highResPhoto == null
