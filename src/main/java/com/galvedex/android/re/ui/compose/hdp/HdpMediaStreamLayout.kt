/*
 * Builds a detail screen where a media stream fills the background and a standard Material 3
 * bottom sheet of modules sits over it, peeking at the height of its measured header and list and
 * able to grow toward the top inset. HdpMediaStreamLayout owns the sheet state, two action flags
 * and the main-page list state, and from them picks one BottomSheetExpansionBehavior that it hands
 * to the banner and the sheet modules. Child layouts report their pixel heights through
 * onGloballyPositioned into shared int states, which feed the peek height, the maximum sheet
 * height and getBottomSheetOpenPercentage. That open fraction drives the banner's slide, the
 * visibility and scroll feedback events sent through eventHandler, and the sheet modules' expand
 * progress. The expansion bar, the back handler and the sheet's confirmValueChange each set an
 * action flag before the sheet moves, and animations are launched on one remembered coroutine
 * scope.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledBottomSheetScaffold
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.re.ui.pub.R
import com.galvedex.satellite.ui.conversation.conditional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A scrollable layout (Media Stream) that gives the ability to change state to expand and collapse between PartialExpanded and Expanded
 *
 * @param state UI state module containing MediaStream info
 * @param topInsetPx top inset in px subtracted from the available height of the bottom sheet
 * @param modifier modifiers to be applied to the root of layout
 * @param ctaBarHeightPx value of CTA bar height
 * @param heroDividerSize value of divider height
 * @param isMiniEnabled indicate mini-mode is enabled or not
 * @param webViewEventHandler callback when web view event happened
 * @param eventHandler callback when user actions happened
 * @param onShouldOverrideUrlLoading callback when web view wants to override return for a url
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HdpMediaStreamLayout(
    state: HdpModulesState,
    topInsetPx: Int,
    modifier: Modifier = Modifier,
    ctaBarHeightPx: Int = 0,
    heroDividerSize: Dp = dimensionResource(ConstellationR.dimen.hero_divider_size),
    isMiniEnabled: Boolean = false,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
) {
    // Flags set when a user action or a proposed sheet change starts a move, and read below to
    // choose the expansion behavior; both are remembered only while this composable stays in
    // composition.
    var isExpandedViaAction by remember { mutableStateOf(false) }
    var isCollapsedViaAction by remember { mutableStateOf(false) }

    // onExpand and onCollapse each set one flag and clear the other, so at most one flag is true
    // after either runs; onReset clears both.
    val onExpand = {
        isExpandedViaAction = true
        isCollapsedViaAction = false
    }
    val onCollapse = {
        isCollapsedViaAction = true
        isExpandedViaAction = false
    }
    val onReset = {
        isExpandedViaAction = false
        isCollapsedViaAction = false
    }

    // Scroll state of the media stream behind the sheet; isExpanded reads it to tell whether that
    // stream has left its top.
    val mainPageListState = rememberLazyListState()
    // Attached as deeplinks to each feedback event sent below.
    val sheetDeeplinks: String? = getDeeplinkUri()
    val focusManager = LocalFocusManager.current
    // Starts partially expanded. confirmValueChange always returns true, so no change is vetoed;
    // it only records which flag the proposed move sets.
    val bottomSheetState =
        rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
            confirmValueChange = {
                when (it) {
                    SheetValue.PartiallyExpanded -> {
                        // A move to PartiallyExpanded clears focus held anywhere on the screen,
                        // then sets isExpandedViaAction through onExpand.
                        focusManager.clearFocus()
                        onExpand()
                    }

                    SheetValue.Expanded -> {
                        // A move to Expanded sets isCollapsedViaAction, which keeps the behavior
                        // EXPANDED while the move is pending.
                        onCollapse()
                    }

                    else -> {}
                }
                true
            },
        )
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    // True once the media stream has scrolled at all: any item past the first, or the first item
    // shifted by even one pixel. derivedStateOf makes readers recompose only when this boolean
    // flips, not on every scroll frame.
    val isExpanded =
        remember {
            derivedStateOf {
                mainPageListState.firstVisibleItemIndex > 0 ||
                    mainPageListState.firstVisibleItemScrollOffset > 0
            }
        }

    // Clears both flags whenever the sheet has settled at PartiallyExpanded; this runs during
    // composition and reads the settled currentValue, not the target of a move.
    if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
        onReset()
    }

    // Same reset once the sheet has settled at Expanded.
    if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        onReset()
    }

    // True when the sheet rests at Expanded and no move toward PartiallyExpanded has been flagged;
    // it drives the back handler, the arrow icon and the accessibility hiding below.
    val isExpandedState =
        bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded && !isExpandedViaAction
    // Chosen in order, first match wins. Examples: settled Expanded with no flag gives EXPANDED; a
    // pending move to Expanded (isCollapsedViaAction) also gives EXPANDED; otherwise a media
    // stream still at its top gives DEFAULT; a scrolled stream gives MINI when isMiniEnabled and
    // DEFAULT when not.
    val bottomSheetExpansionBehavior =
        if (isExpandedState) {
            BottomSheetExpansionBehavior.EXPANDED
        } else if (isCollapsedViaAction) {
            BottomSheetExpansionBehavior.EXPANDED
        } else if (!isExpanded.value) {
            BottomSheetExpansionBehavior.DEFAULT
        } else if (isMiniEnabled) {
            BottomSheetExpansionBehavior.MINI
        } else {
            BottomSheetExpansionBehavior.DEFAULT
        }

    // Tied to this composition, so a sheet animation launched on it is cancelled if the layout
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Active only while isExpandedState, so Back first returns the sheet to PartiallyExpanded and
    // is left to other handlers otherwise; onExpand flags the move before the animation is
    // launched.
    BackHandler(enabled = isExpandedState) {
        onExpand()
        coroutineScope.collapseBottomSheet(bottomSheetScaffoldState)
    }

    // Null when the host is not a ComponentActivity, in which case the edge-to-edge setup is
    // skipped.
    val activity = LocalActivity.current as? ComponentActivity

    // Keyed on Unit, so it runs once when the layout enters composition, making the status bar
    // transparent with the dark style so content draws behind it.
    LaunchedEffect(Unit) {
        activity?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.Transparent.toArgb()),
        )
    }

    BoxWithConstraints(
        modifier =
            modifier
                .fillMaxSize(),
    ) {
        // Maximum height in pixels the parent allows; used as the screen height in every
        // sheet-size and open-fraction calculation.
        val screenHeightPx = constraints.maxHeight

        val density = LocalDensity.current
        val spacingXXSmallDp = ConstellationTheme.dimen.spacingXSmall
        // Radius of the sheet's top corners, also used by MainPageContent to work out how far the
        // media list reaches under the sheet.
        val smallGapDp = bottomSheetCornerSize()
        val bottomSheetListState: LazyListState = rememberLazyListState()

        // Measured pixel heights written by onGloballyPositioned below; they stay 0 until the
        // first layout pass, which the peek-height and open-fraction code treat as not yet
        // measured.
        val dataChipHeight = remember { mutableIntStateOf(0) }
        val expanderHeight = remember { mutableIntStateOf(0) }
        // Set to the banner dimension when a banner module is present; stays 0.dp otherwise.
        val bannerHeight = remember { mutableStateOf(0.dp) }
        // Copied from the parameter on every composition so the derived states that read it see
        // the newest value.
        val ctaBarHeight = remember { mutableIntStateOf(ctaBarHeightPx) }
        ctaBarHeight.intValue = ctaBarHeightPx

        val bottomSheetCornerShape =
            RoundedCornerShape(
                topStart = smallGapDp,
                topEnd = smallGapDp,
            )
        // Sum of the measured list, header and CTA bar heights in dp; for example 300 + 100 + 100
        // px at density 2.5 gives 200.dp. Used as the peek height and as the bottom space of the
        // media stream.
        val bottomSheetTotalHeight =
            remember(density, ctaBarHeight.intValue) {
                derivedStateOf {
                    with(density) {
                        (dataChipHeight.intValue + expanderHeight.intValue + ctaBarHeight.intValue).toDp()
                    }
                }
            }
        // Tallest the sheet may grow. An expandable sheet takes the screen height minus
        // topInsetPx, less spacingXXSmallDp, plus the banner height, since the banner sits above
        // the bar inside the sheet; for example 2400 px minus 100 px at density 2.5 is 920.dp
        // before those two terms. A non-expandable sheet is capped at its peek total.
        val bottomSheetHeightRemembered =
            remember(density, screenHeightPx, topInsetPx, state) {
                derivedStateOf {
                    if (state.isBottomSheetExpandable) {
                        (
                            with(density) { (screenHeightPx - topInsetPx).toDp() } -
                                spacingXXSmallDp +
                                bannerHeight.value
                        )
                    } else {
                        bottomSheetTotalHeight.value
                    }
                }
            }

        // True once the sheet is pulled up at all from its peek position; the open fraction reads
        // the sheet offset, so this is re-derived while dragging but only changes when crossing 0.
        val isBottomSheetVisible =
            remember(screenHeightPx, dataChipHeight.intValue) {
                derivedStateOf {
                    bottomSheetScaffoldState.getBottomSheetOpenPercentage(
                        screenHeightPx,
                        ctaBarHeight.intValue,
                        expanderHeight.intValue,
                        dataChipHeight.intValue,
                    ) > 0f
                }
            }

        // Restarts each time visibility flips, and once on entry. The timestamp is seconds since
        // the epoch with a fraction, shared so both events carry one instanceId. The visibility
        // event is sent only on becoming visible; the notification is sent on every run with the
        // current value.
        LaunchedEffect(isBottomSheetVisible.value) {
            val currentTime = System.currentTimeMillis().toDouble() / 1000
            if (isBottomSheetVisible.value) {
                eventHandler(
                    HdpUserEvent.FeedbackSheetVisibilityEvent(
                        isVisible = true,
                        instanceId = currentTime,
                        deeplinks = sheetDeeplinks,
                    ),
                )
            }
            eventHandler(
                HdpUserEvent.FeedbackNotification(
                    isShown = isBottomSheetVisible.value,
                    instanceId = currentTime,
                    deeplinks = sheetDeeplinks,
                ),
            )
        }

        // True once the sheet list is past its first item or has scrolled its first item more than
        // 200 px; for example offset 150 on item 0 is false and 201 is true.
        val isBottomSheetScrolledPast200 =
            remember {
                derivedStateOf {
                    bottomSheetListState.firstVisibleItemIndex > 0 ||
                        bottomSheetListState.firstVisibleItemScrollOffset > 200
                }
            }

        // Same pattern as the visibility effect: the interact event only when the threshold is
        // crossed upward, the notification with isScrolled on every run.
        LaunchedEffect(isBottomSheetScrolledPast200.value) {
            val currentTime = System.currentTimeMillis().toDouble() / 1000
            if (isBottomSheetScrolledPast200.value) {
                eventHandler(
                    HdpUserEvent.FeedbackSheetInteractEvent(
                        scrolled = true,
                        instanceId = currentTime,
                        deeplinks = sheetDeeplinks,
                    ),
                )
            }
            eventHandler(
                HdpUserEvent.FeedbackNotification(
                    isScrolled = isBottomSheetScrolledPast200.value,
                    instanceId = currentTime,
                    deeplinks = sheetDeeplinks,
                ),
            )
        }

        // Sheet dragging stays on while the list is at its top or not scrolling, and turns off
        // only while a scroll is under way in a list that can still scroll back, so that gesture
        // moves the list rather than the sheet.
        val sheetSwipeEnabledCompat =
            remember {
                derivedStateOf {
                    !bottomSheetListState.canScrollBackward || !bottomSheetListState.isScrollInProgress
                }
            }

        // True while the IME bottom inset is above 0, that is while a keyboard is shown; the sheet
        // list then drops its CTA bar bottom padding.
        val systemNavBarVisible = rememberUpdatedState(WindowInsets.ime.getBottom(density) > 0)

        StyledBottomSheetScaffold(
            sheetContent = {
                val currentHeight =
                    if (bottomSheetHeightRemembered.value == 0.dp) {
                        // A maximum of 0.dp means no height has been worked out yet, so the
                        // content is left unconstrained rather than squeezed to nothing.
                        Modifier
                    } else {
                        Modifier.heightIn(
                            max = bottomSheetHeightRemembered.value,
                        )
                    }

                Column(
                    modifier = currentHeight,
                ) {
                    // Header box holding the optional banner and the expansion bar; its measured
                    // height becomes expanderHeight.
                    Box(
                        modifier =
                            Modifier.onGloballyPositioned { coordinates ->
                                expanderHeight.intValue = coordinates.size.height
                            },
                    ) {
                        // Drawn only when the state names a banner module.
                        state.bannerModuleType?.let {
                            // Read during composition so the bar's top padding and the maximum
                            // sheet height make room for the banner.
                            bannerHeight.value = dimensionResource(R.dimen.data_chip_banner_height)
                            // Sized to the whole header box and shifted down by bannerHeight times
                            // the open fraction: with a 120 px banner it stays in place at 0,
                            // moves 60 px at 0.5 and its full height when fully open, sliding
                            // behind the bar drawn after it.
                            ConstellationThemedSurface(
                                modifier =
                                    Modifier
                                        .height(with(density) { expanderHeight.intValue.toDp() })
                                        .offset {
                                            IntOffset(
                                                x = 0,
                                                y =
                                                    (
                                                        bannerHeight.value.roundToPx() *
                                                            bottomSheetScaffoldState.getBottomSheetOpenPercentage(
                                                                screenHeightPx,
                                                                ctaBarHeight.intValue,
                                                                expanderHeight.intValue,
                                                                dataChipHeight.intValue,
                                                            )
                                                    ).toInt(),
                                            )
                                        }.shadow(
                                            elevation = ConstellationTheme.dimen.spacingXSmall,
                                            shape = bottomSheetCornerShape,
                                        ).clip(bottomSheetCornerShape),
                                brand = ConstellationThemeBrand.Zillow,
                            ) {
                                // Gets the layout-wide expansion behavior and is marked visible
                                // only while that behavior is DEFAULT.
                                HdpUiModule(
                                    moduleType = it,
                                    expansionState = bottomSheetExpansionBehavior,
                                    eventHandler = eventHandler,
                                    onModuleExpanded = { /* Ignore click on banner and module itself */ },
                                    isVisible =
                                        bottomSheetExpansionBehavior == BottomSheetExpansionBehavior.DEFAULT,
                                )
                            }
                        }

                        // The bar's onExpand is given this layout's onCollapse and its onCollapse
                        // is given onExpand, so expanding from the bar sets isCollapsedViaAction
                        // and collapsing sets isExpandedViaAction, the same flags
                        // confirmValueChange sets for those moves.
                        BottomSheetExpansionBar(
                            expanded = isExpandedState,
                            expandable = state.isBottomSheetExpandable,
                            coroutineScope,
                            bottomSheetScaffoldState,
                            onExpand = onCollapse,
                            onCollapse = onExpand,
                            modifier =
                                Modifier
                                    .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET_EXPANSION_BAR")
                                    .padding(top = bannerHeight.value)
                                    .shadow(
                                        elevation = ConstellationTheme.dimen.spacingXSmall,
                                        shape = bottomSheetCornerShape,
                                    ).clip(bottomSheetCornerShape)
                                    .background(Constellation.color.bg.neutral),
                        )
                    }

                    // The sheet's module list, drawn only when the state has ordered modules; the
                    // measured height of its list becomes dataChipHeight.
                    state.orderedModuleTypes?.let {
                        HdpWebEnabledScrollingModules(
                            state = it,
                            bottomSheetExpansionBehavior = bottomSheetExpansionBehavior,
                            modifier =
                                Modifier
                                    .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET")
                                    .semantics {
                                        // While the sheet is not expanded the list is hidden from
                                        // accessibility services, so screen readers skip it until
                                        // the sheet is expanded.
                                        if (!isExpandedState) {
                                            invisibleToUser()
                                        }
                                    }
                                    .imePadding(),
                            bottomPadding =
                                if (systemNavBarVisible.value) {
                                    // With the keyboard up the CTA bar padding is dropped, and
                                    // imePadding on the list lifts it instead.
                                    PaddingValues()
                                } else {
                                    // Otherwise the CTA bar height, converted from px by pxToDp,
                                    // is reserved below the last item.
                                    PaddingValues(bottom = pxToDp(ctaBarHeight.intValue).dp)
                                },
                            listModifier =
                                Modifier
                                    .onGloballyPositioned { coordinates ->
                                        dataChipHeight.intValue = coordinates.size.height
                                    }.padding(
                                        bottom = dimensionResource(ConstellationR.dimen.spacing_xx_small),
                                    ),
                            lazyListState = bottomSheetListState,
                            eventHandler = eventHandler,
                            bottomSheetExpandProgress = {
                                bottomSheetScaffoldState.getBottomSheetOpenPercentage(
                                    screenHeightPx,
                                    ctaBarHeight.intValue,
                                    expanderHeight.intValue,
                                    dataChipHeight.intValue,
                                )
                            },
                            webViewEventHandler = webViewEventHandler,
                            shouldOverrideUrl = onShouldOverrideUrlLoading,
                            scope = coroutineScope,
                        )
                    }
                }
            },
            modifier = Modifier.testTag("bottom sheet scaffold"),
            scaffoldState = bottomSheetScaffoldState,
            sheetSwipeEnabled = sheetSwipeEnabledCompat.value,
            sheetDragHandle = null,
            sheetShadowElevation = 0.dp,
            sheetPeekHeight =
                if (dataChipHeight.intValue > 0 && expanderHeight.intValue > 0) {
                    // Once both header and list are measured the sheet peeks at their total plus
                    // the CTA bar; before that the Material default peek height is used.
                    bottomSheetTotalHeight.value
                } else {
                    BottomSheetDefaults.SheetPeekHeight
                },
            sheetContainerColor = Constellation.color.bg.invisible,
            sheetShape = bottomSheetCornerShape,
        ) {
            // On expanded, prevent accessibility focus from moving to the main content
            Box(
                modifier =
                    Modifier.conditional(
                        isExpandedState,
                    ) {
                        this.clearAndSetSemantics { }
                    },
            ) {
                // Gets the sheet's peek total so the media stream leaves room for the sheet, and
                // clearSemantics so its modules also drop accessibility while the sheet is
                // expanded.
                MainPageContent(
                    state = state,
                    sheetHeight = bottomSheetTotalHeight.value,
                    heroDividerSize = heroDividerSize,
                    onUserEvent = eventHandler,
                    clearSemantics = isExpandedState,
                    listState = mainPageListState,
                )
            }
        }
    }
}

/**
 * Shows the media modules in their own scrolling list, always with EXPANDED behavior, and shows
 * nothing when the state has no media modules.
 */
@Composable
private fun MainPageContent(
    state: HdpModulesState,
    sheetHeight: Dp,
    heroDividerSize: Dp,
    onUserEvent: (HdpUserEvent) -> Unit,
    clearSemantics: Boolean,
    onWebViewEvent: ((HdpWebViewEvent) -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
) {
    val cornerSize = bottomSheetCornerSize()
    // Bottom space equals the sheet height less one corner radius, clamped at zero; for example a
    // 200.dp sheet with a 12.dp corner gives 188.dp, and a sheet shorter than its corner gives
    // 0.dp.
    val lazyListPadding = PaddingValues(bottom = (sheetHeight - cornerSize).coerceAtLeast(0.dp))
    // Passed separately as contentPadding, also one corner radius.
    val mediaStreamContentPadding = PaddingValues(bottom = cornerSize)
    state.mediaOrderedModuleTypes?.let { mediaOrderedModuleTypes ->
        HdpWebEnabledScrollingModules(
            state = mediaOrderedModuleTypes,
            bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
            modifier =
                Modifier
                    .testTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")
                    .conditional(
                        clearSemantics,
                    ) {
                        this.clearAndSetSemantics { }
                    },
            bottomPadding = lazyListPadding,
            contentPadding = mediaStreamContentPadding,
            imageSpacing = heroDividerSize,
            lazyListState = listState,
            eventHandler = onUserEvent,
            webViewEventHandler = onWebViewEvent,
            scrollingEnabled = state.userScrollEnabled,
        )
    }
}

/**
 * Bar that expands or collapses the bottom sheet between PartialExpanded and Expanded when clicked
 *
 * @param expanded selects the arrow icon shown in the bar
 * @param expandable whether the bar is clickable and shows the arrow
 * @param coroutineScope scope the sheet animation is launched on
 * @param bottomSheetScaffoldState state of the bottom sheet scaffold
 * @param onExpand callback invoked before the sheet is expanded
 * @param onCollapse callback invoked before the sheet is collapsed
 * @param modifier modifier to be applied to the composable
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetExpansionBar(
    expanded: Boolean,
    expandable: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click checks the sheet's settled value rather than the expanded parameter: any value
    // other than Expanded calls onExpand then animates to Expanded, and Expanded calls onCollapse
    // then animates to PartiallyExpanded. A non-expandable bar keeps the caller's modifier with no
    // click handling.
    val expanderClickable =
        if (expandable) {
            modifier.clickable {
                if (bottomSheetScaffoldState.bottomSheetState.currentValue != SheetValue.Expanded) {
                    onExpand()
                    coroutineScope.expandBottomSheet(bottomSheetScaffoldState)
                } else {
                    onCollapse()
                    coroutineScope.collapseBottomSheet(bottomSheetScaffoldState)
                }
            }
        } else {
            modifier
        }
    // The 10.dp vertical padding gives the bar its height, even when no arrow is drawn.
    Box(
        modifier =
            expanderClickable
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (expandable) {
            // The arrow picks chip_arrow_down when expanded is true; the description asks to
            // expand unless the sheet has settled at Expanded.
            Image(
                painter = painterResource(if (expanded) R.drawable.chip_arrow_down else R.drawable.chip_arrow),
                contentDescription =
                    if (bottomSheetScaffoldState.bottomSheetState.currentValue != SheetValue.Expanded) {
                        stringResource(R.string.top_of_home_details_select_to_expand)
                    } else {
                        stringResource(R.string.top_of_home_details_select_to_collapse)
                    },
            )
        }
    }
}

/**
 * Shared size for the sheet's top corners and the media list's bottom-space math.
 */
@Composable
private fun bottomSheetCornerSize(): Dp = ConstellationTheme.dimen.spacingSmall

/**
 * Returns how far the sheet is open, from 0 at its peek position to 1. Example: screen 2000,
 * header 100, list 300, CTA 100 px gives a peek offset of 1500 and a travel of 1500 minus 400 =
 * 1100; an offset of 950 gives 550 / 1100 = 0.5, and 400 or less gives 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun BottomSheetScaffoldState.getBottomSheetOpenPercentage(
    screenHeightPx: Int,
    ctaBarHeightPx: Int,
    expanderHeightPx: Int,
    dataChipHeightPx: Int,
): Float {
    // Distance the sheet can travel, leaving out 20% of the screen height
    val peekHeight = (screenHeightPx - (expanderHeightPx + dataChipHeightPx + ctaBarHeightPx)) - screenHeightPx * 0.2f
    // An unset offset is mapped to 0f, which the check below treats as not yet positioned.
    val offset =
        try {
            // May throw [IllegalStateException] if the offset has not been initialized yet
            this.bottomSheetState.requireOffset()
        } catch (e: IllegalStateException) {
            0f
        }

    // If the bottom sheet has not yet been positioned or has no travel distance, use the settled value.
    if (dataChipHeightPx == 0 || offset == 0f || peekHeight < 0.01f) {
        // Falls back to 1 when the sheet has settled at Expanded and 0 otherwise; for example a
        // screen too short for its content gives a travel below 0.01 and takes this path.
        return if (this.bottomSheetState.currentValue == SheetValue.Expanded) 1f else 0f
    }

    // Offset of the sheet's top when resting at its peek: the screen height minus everything the
    // peek shows.
    val openedHeight = screenHeightPx - (expanderHeightPx + dataChipHeightPx + ctaBarHeightPx)
    // Distance the sheet has been pulled up from its collapsed offset.
    val closedOffset = openedHeight - offset
    // Clamped, so pulling beyond the travel distance reads as 1 and dragging below the peek reads
    // as 0.
    return (closedOffset / peekHeight).coerceIn(0f, 1f)
}

/**
 * Launch coroutine to expand BottomSheet
 *
 * @receiver Scope to launch coroutine on
 * @param bottomSheetScaffoldState [BottomSheetScaffoldState] containing BottomSheetState
 *                                 and SnackbarHostState
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.expandBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    // expand suspends for the animation, so it runs in its own coroutine and the click or back
    // handler returns at once.
    launch {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}

/**
 * Launch coroutine to collapse BottomSheet
 *
 * @receiver Scope to launch coroutine on
 * @param bottomSheetScaffoldState [BottomSheetScaffoldState] containing BottomSheetState
 *                                 and SnackbarHostState
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.collapseBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    // partialExpand returns the sheet to its peek height, PartiallyExpanded, rather than hiding
    // it.
    launch {
        bottomSheetScaffoldState.bottomSheetState.partialExpand()
    }
}
