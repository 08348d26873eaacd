/*
 * Lays out a media stream screen in which a scrolling list of media modules sits behind a standard
 * bottom sheet, and other modules float just above the sheet. The sheet's peek height is built
 * from measured pixel heights of its expander bar and data chip, plus the CTA bar padding. The
 * same measurements and the sheet offset feed getBottomSheetOpenPercentage, which drives the fade
 * of the above-sheet modules and the progress handed to the sheet's module list. Two remembered
 * flags, one for details and one for about-this-home, are changed by sheet value changes, the
 * expander bar and back presses. Together with the sheet value, these flags decide the expansion
 * behavior and the accessibility visibility of both layers.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galvedex.android.showcase.impl.ui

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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledBottomSheetScaffold
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.util.compose.pxToDp
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.showcase.impl.event.ShowcaseScreenEvent
import com.galvedex.android.showcase.impl.state.ShowcaseHdpModulesState
import com.galvedex.satellite.ui.conversation.conditional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Media stream layout: the scrolling media content with the HDP modules in a bottom sheet on top.
 *
 * KEY RESPONSIBILITIES:
 * - Scroll the media list to the top when the jumpToTop flag is set
 * - Clear focus when the sheet settles partially expanded
 * - Collapse the sheet on back while it is expanded
 * - Fade out the modules shown above the sheet as the sheet opens
 */
@Composable
fun ShowcaseMediaStreamLayout(
    state: ShowcaseHdpModulesState,
    topPadding: Int,
    modifier: Modifier = Modifier,
    bottomPadding: Int = 0,
    peekHeight: Dp = Constellation.size.border.thick,
    hasMedia: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Flag set when the sheet returns to partially expanded or the back handler collapses it, and
    // cleared when the sheet expands. It is also reset on every composition while the sheet is
    // settled.
    val isDetailsBottomSheetOpen = remember { mutableStateOf(false) }
    // Flag set only by onCloseDetailsBottomSheet, when the sheet is confirmed moving to Expanded.
    // While it is true, the sheet content is forced into EXPANDED behavior.
    val isAboutThisHomeBottomSheetOpen = remember { mutableStateOf(false) }

    // The open and close lambdas always set the two flags to opposite values, so at most one of
    // them is true right after either call.
    val onOpenDetailsBottomSheet = {
        isDetailsBottomSheetOpen.value = true
        isAboutThisHomeBottomSheetOpen.value = false
    }

    val onCloseDetailsBottomSheet = {
        isAboutThisHomeBottomSheetOpen.value = true
        isDetailsBottomSheetOpen.value = false
    }

    // Clears both flags. It runs during composition whenever the sheet's settled value is
    // PartiallyExpanded or Expanded.
    val onCloseBothBottomSheets = {
        isAboutThisHomeBottomSheetOpen.value = false
        isDetailsBottomSheetOpen.value = false
    }

    // State of the media stream list behind the sheet, shared with MainPageContent so the
    // jump-to-top effect can scroll it.
    val listState = rememberLazyListState()
    // Keyed on the flag, so it reruns only when jumpToTop changes. After scrolling, it reports the
    // request as consumed so the state can clear the flag.
    LaunchedEffect(state.jumpToTop) {
        if (state.jumpToTop) {
            listState.scrollToItem(0)
            eventHandler(ShowcaseScreenEvent.ConsumedScrollToTop)
        }
    }

    val deeplinkUri = getDeeplinkUri()

    // Focus manager, used to clear focus when the sheet settles back to partially expanded.
    val keyboardController = LocalFocusManager.current
    // Starts partially expanded. confirmValueChange returns true for every target, so it never
    // blocks a change and only uses the new value to update the flags.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.PartiallyExpanded,
        confirmValueChange = {
            when (it) {
                SheetValue.Hidden -> {}
                SheetValue.Expanded -> {
                    onCloseDetailsBottomSheet()
                }

                SheetValue.PartiallyExpanded -> {
                    keyboardController.clearFocus()
                    onOpenDetailsBottomSheet()
                }
            }
            true
        },
    )
    // The scaffold state wraps the sheet state above, so the offset and currentValue read later
    // are those of this sheet.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState,
    )

    // True once the media list has moved off its very top, either past the first item or scrolled
    // within it. Wrapping it in derivedStateOf means readers recompose only when this boolean
    // flips, not on every scroll pixel.
    val currentListState = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    // These writes happen during composition, so both flags are cleared before the checks below
    // read them whenever the sheet is settled at either value.
    if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
        onCloseBothBottomSheets()
    }
    if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        onCloseBothBottomSheets()
    }

    // True while the sheet is settled at Expanded and the details flag is off. It enables the back
    // handler, hides the background from accessibility and selects the down chevron.
    val detailsBottomSheetCloseCondition = (
        bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded &&
            !isDetailsBottomSheetOpen.value
        )
    // Branches are tried in order. The expanded condition or the about-this-home flag wins over
    // MINI, and MINI needs both a scrolled media list and hasMedia. For example, a scrolled list
    // with hasMedia true and the sheet peeking gives MINI.
    val expansionBehavior = when {
        detailsBottomSheetCloseCondition ||
            isAboutThisHomeBottomSheetOpen.value
        -> {
            BottomSheetExpansionBehavior.EXPANDED
        }
        currentListState.value &&
            hasMedia
        -> {
            BottomSheetExpansionBehavior.MINI
        }

        else -> {
            BottomSheetExpansionBehavior.DEFAULT
        }
    }

    // Scope tied to this composition, used to launch the suspend expand and partialExpand
    // animations from click and back callbacks.
    val scope = rememberCoroutineScope()

    // Active only while the expanded condition holds, so back collapses the sheet instead of
    // leaving the screen. The details flag is set before the collapse is launched.
    BackHandler(detailsBottomSheetCloseCondition) {
        onOpenDetailsBottomSheet()
        collapseBottomSheet(scope, bottomSheetScaffoldState)
    }

    // The cast is nullable, so when the host activity is not a ComponentActivity the edge-to-edge
    // setup below is skipped.
    val activity = LocalActivity.current as? ComponentActivity

    // Keyed on Unit, so edge-to-edge with a transparent dark status bar is applied once, when this
    // layout enters composition.
    LaunchedEffect(Unit) {
        activity?.let {
            it.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT),
            )
        }
    }
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {
        // Height available to the layout in pixels. It is the screen height used by every
        // open-percentage and offset calculation below.
        val maxHeightPx: Int = constraints.maxHeight
        val density = LocalDensity.current
        val spacingTighter = Constellation.size.spacing.tighter
        val sheetListState = rememberLazyListState()

        // Heights captured by onGloballyPositioned for use in the sheet height computation.
        var dataChipHeightPx by remember { mutableIntStateOf(0) }
        // Stays 0 until the expander Box is laid out. Until both measured heights are non-zero,
        // the default peek height is used.
        var expanderHeightPx by remember { mutableIntStateOf(0) }

        val sheetShape = RoundedCornerShape(
            topStart = bottomSheetCornerSize(),
            topEnd = bottomSheetCornerSize(),
        )
        // Mirrors bottomPadding on every composition. Holding it in state lets it act as a
        // remember key and be read inside derivedStateOf.
        var ctaBarHeightPx by remember { mutableIntStateOf(bottomPadding) }
        ctaBarHeightPx = bottomPadding

        // Peek height in dp is the sum of the measured chip height, the measured expander height
        // and the CTA padding. For example, 100 + 50 + 150 px at density 2 gives 150dp. The
        // measured heights are state read inside derivedStateOf, so it updates without being keys.
        val sheetHeight by remember(density, ctaBarHeightPx) {
            derivedStateOf {
                with(density) {
                    (dataChipHeightPx + expanderHeightPx + ctaBarHeightPx).toDp()
                }
            }
        }
        // Caps the sheet below the top padding, which is taken as pixels, and a tighter spacing
        // gap. For example, a 2000px max height, 100px top padding and density 2 give 950dp minus
        // that spacing.
        val sheetMaxHeight by remember(density, maxHeightPx, topPadding, state) {
            derivedStateOf {
                with(density) { (maxHeightPx - topPadding).toDp() } - spacingTighter
            }
        }
        // Switches once the sheet list is past its first item, or more than 200px into it.
        val showScrolledCornerRadius by remember {
            derivedStateOf {
                sheetListState.firstVisibleItemIndex > 0 || sheetListState.firstVisibleItemScrollOffset > 200
            }
        }
        // True while any part of the sheet's travel is open. The offset is read inside
        // derivedStateOf, so the value updates during drags and dependents react only when it
        // crosses zero.
        val calculateBottomSheetVisible by remember(maxHeightPx, dataChipHeightPx) {
            derivedStateOf {
                getBottomSheetOpenPercentage(
                    bottomSheetScaffoldState, maxHeightPx,
                    ctaBarHeightPx, expanderHeightPx, dataChipHeightPx,
                ) > 0f
            }
        }

        // Whenever the sheet starts to open, the same consumed-scroll event is sent as after a
        // jump to top.
        LaunchedEffect(calculateBottomSheetVisible) {
            if (calculateBottomSheetVisible) {
                eventHandler(ShowcaseScreenEvent.ConsumedScrollToTop)
            }
        }

        // Sends the consumed-scroll event when the sheet list scrolls past the threshold.
        LaunchedEffect(showScrolledCornerRadius) {
            if (showScrolledCornerRadius) {
                eventHandler(ShowcaseScreenEvent.ConsumedScrollToTop)
            }
        }

        // Sheet swiping stays enabled while the sheet list is at its top or not being scrolled.
        // This keeps a drag inside a scrolled list from also moving the sheet.
        val isListStatePartiallyVisible by remember {
            derivedStateOf {
                !sheetListState.canScrollBackward || !sheetListState.isScrollInProgress
            }
        }
        // rememberUpdatedState keeps the latest keyboard visibility, based on whether the IME
        // bottom inset in pixels is positive, readable inside the sheet content lambda.
        val currentImeVisible by rememberUpdatedState(WindowInsets.ime.getBottom(density) > 0)

        StyledBottomSheetScaffold(
            sheetContent = {
                Column(
                    modifier = if (sheetMaxHeight == 0.dp) {
                        Modifier
                    } else {
                        // A zero max height leaves the column uncapped. Otherwise the expanded
                        // sheet stops at sheetMaxHeight.
                        Modifier.heightIn(max = sheetMaxHeight)
                    },
                ) {
                    // Records the expander bar's pixel height. This feeds sheetHeight, the peek
                    // height and the open percentage.
                    Box(
                        modifier = Modifier.onGloballyPositioned {
                            expanderHeightPx = it.size.height
                        },
                    ) {
                        // The layout's close callback fills the bar's first callback slot and its
                        // open callback fills the second. Tapping the bar to expand therefore sets
                        // the about-this-home flag, and tapping to collapse sets the details flag.
                        BottomSheetExpansionBar(
                            detailsBottomSheetCloseCondition,
                            scope,
                            bottomSheetScaffoldState,
                            onCloseDetailsBottomSheet,
                            onOpenDetailsBottomSheet,
                            modifier = Modifier
                                .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET_EXPANSION_BAR")
                                .shadow(Constellation.size.spacing.tighter, sheetShape)
                                .clip(sheetShape)
                                .background(Constellation.color.bg.neutral),
                        )
                    }
                    // Module list for the sheet, fed from the BOTTOM_SHEET location and given the
                    // chosen expansion behavior, plus a lambda that returns the current open
                    // fraction on demand.
                    HdpScrollingModules(
                        state = ModuleListState(
                            state.extractModulesFromList(ModuleLocation.BOTTOM_SHEET),
                        ),
                        bottomSheetExpansionBehavior = expansionBehavior,
                        modifier = Modifier
                            .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET")
                            .semantics {
                                // Sheet modules stay out of the accessibility tree unless the
                                // expanded condition holds.
                                if (!detailsBottomSheetCloseCondition) {
                                    hideFromAccessibility()
                                }
                            }
                            .imePadding(),
                        listPadding = if (currentImeVisible) {
                            // With the keyboard showing, the CTA padding is dropped and imePadding
                            // handles the bottom inset. Otherwise the list ends above the CTA bar.
                            PaddingValues()
                        } else {
                            PaddingValues(bottom = ctaBarHeightPx.pxToDp())
                        },
                        contentPadding = PaddingValues(),
                        dataChipModifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                dataChipHeightPx = layoutCoordinates.size.height
                            }
                            .padding(bottom = Constellation.size.spacing.tightest),
                        lazyListState = sheetListState,
                        eventHandler = eventHandler,
                        bottomSheetExpandProgress = {
                            getBottomSheetOpenPercentage(
                                bottomSheetScaffoldState, maxHeightPx,
                                ctaBarHeightPx, expanderHeightPx, dataChipHeightPx,
                            )
                        },
                    )
                }
            },
            modifier = Modifier.testTag("bottom sheet scaffold"),
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = if (dataChipHeightPx > 0 && expanderHeightPx > 0) {
                // Uses the measured peek height only once both the chip and the expander have
                // non-zero heights, so the sheet does not collapse to just the CTA padding before
                // first measurement.
                sheetHeight
            } else {
                BottomSheetDefaults.SheetPeekHeight
            },
            sheetShape = sheetShape,
            sheetContainerColor = Constellation.color.bg.invisible,
            sheetShadowElevation = Constellation.size.elevation.none,
            sheetDragHandle = null,
            sheetSwipeEnabled = isListStatePartiallyVisible,
            content = {
                Box(
                    modifier = Modifier.conditional(detailsBottomSheetCloseCondition) {
                        // While the sheet is expanded over it, the background content has its
                        // semantics cleared so accessibility services skip it.
                        clearAndSetSemantics { }
                    },
                ) {
                    // sheetHeight is passed as topPadding, which MainPageContent turns into bottom
                    // list padding so the last media items can scroll above the peeking sheet.
                    MainPageContent(
                        state = state,
                        topPadding = sheetHeight,
                        bottomPadding = peekHeight,
                        onEvent = eventHandler,
                        hasMedia = detailsBottomSheetCloseCondition,
                        listState = listState,
                    )
                    // Modules for the ABOVE_SHEET location. They are drawn in the scaffold
                    // content, pinned to the sheet's top edge.
                    val aboveSheetModules = ModuleListState(
                        state.extractModulesFromList(ModuleLocation.ABOVE_SHEET),
                    )
                    // Alpha is one minus the open fraction. For example, 0.25 open gives alpha
                    // 0.75, and a fully expanded sheet hides them.
                    if (aboveSheetModules.moduleList.isNotEmpty()) {
                        // Fade the modules above the sheet out as the sheet opens.
                        val aboveSheetAlpha = (
                            1f - getBottomSheetOpenPercentage(
                                bottomSheetScaffoldState, maxHeightPx,
                                ctaBarHeightPx, expanderHeightPx, dataChipHeightPx,
                            )
                            ).coerceIn(0f, 1f)
                        // The offset is unavailable before the sheet's first layout. In that case
                        // the peek position is used instead, for example 2000 minus 150dp times 2,
                        // which is 1700px.
                        val sheetOffsetPx = try {
                            bottomSheetScaffoldState.bottomSheetState.requireOffset()
                        } catch (e: IllegalStateException) {
                            maxHeightPx - sheetHeight.value * density.density
                        }
                        // Padding equals the distance from the sheet's top edge to the bottom,
                        // floored at zero, so the modules sit right on top of the sheet as it
                        // moves.
                        val aboveSheetBottomPadding = with(density) {
                            (maxHeightPx - sheetOffsetPx).toDp().coerceAtLeast(Constellation.size.spacing.none)
                        }
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = aboveSheetBottomPadding)
                                .alpha(aboveSheetAlpha),
                        ) {
                            // A gradient strip, from invisible to a faint fixed tint, drawn at the
                            // bottom behind the above-sheet modules.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(Constellation.size.spacing.layout.loosest)
                                    .align(Alignment.BottomCenter)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                Constellation.color.bg.invisible,
                                                Constellation.color.bg.transparentImpactFixedFaint,
                                            ),
                                        ),
                                    ),
                            )
                            Column(
                                modifier = Modifier.align(Alignment.BottomCenter),
                            ) {
                                // Each module gets the current behavior. The third argument is
                                // true only when the behavior is DEFAULT.
                                aboveSheetModules.moduleList.forEach { module ->
                                    HdpUiModule(
                                        module,
                                        expansionBehavior,
                                        expansionBehavior == BottomSheetExpansionBehavior.DEFAULT,
                                        eventHandler,
                                        Modifier.padding(bottom = Constellation.size.spacing.default),
                                        onModuleExpanded = { },
                                    )
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}

// Fraction of the sheet's travel that is open, from 0 (peeking) to 1 (expanded).
private fun getBottomSheetOpenPercentage(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    screenHeightPx: Int,
    ctaBarHeightPx: Int,
    expanderHeightPx: Int,
    dataChipHeightPx: Int,
): Float {
    // The open fraction reaches 1 when the sheet's top is 20 percent of the screen height above
    // its peek position.
    val dataChipVisibleRatio = 0.2f
    // The sheet's top pixel while peeking is the screen height minus the summed peek parts. For
    // example, 2000 - (50 + 100 + 150) = 1700.
    val sheetMaxHeightPX = screenHeightPx - (expanderHeightPx + dataChipHeightPx + ctaBarHeightPx)
    // The travel span over which the fraction runs. For example, 1700 - 2000 × 0.2 = 1300, so an
    // offset of 1050 gives (1700 - 1050) / 1300 = 0.5.
    val sheetVisibleMax = sheetMaxHeightPX - (screenHeightPx * dataChipVisibleRatio)
    // Before layout, requireOffset throws IllegalStateException. The resulting 0 offset sends the
    // calculation to the fallback branch.
    val bottomSheetOffset = try {
        bottomSheetScaffoldState.bottomSheetState.requireOffset()
    } catch (e: IllegalStateException) {
        0f
    }
    // Interpolates only when the chip has been measured, an offset exists and the span is
    // positive. This avoids dividing by zero or by a negative span. The result is clamped to the 0
    // to 1 range.
    return if (dataChipHeightPx != 0 && bottomSheetOffset != 0f && sheetVisibleMax >= 0.01f) {
        ((sheetMaxHeightPX - bottomSheetOffset) / sheetVisibleMax).coerceIn(0f, 1f)
    } else {
        // Falls back to the settled value, giving 1 when expanded and 0 for any other value.
        if (bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) 1f else 0f
    }
}

/**
 * Corner radius shared by the sheet's top corners and by the media content's padding, so the
 * content can reach under the rounded corners.
 */
@Composable
private fun bottomSheetCornerSize(): Dp {
    return Constellation.size.spacing.default
}

// region MainPageContent ---------------------------------------------------------------------------

/**
 * The media stream content behind the bottom sheet, containing the HDP media modules.
 *
 * @param state The current state of the ShowcaseHdpModulesState.
 * @param onEvent The [HdpUserEvent] callback to call when the user interacts.
 */
@Composable
private fun MainPageContent(
    state: ShowcaseHdpModulesState,
    topPadding: Dp,
    bottomPadding: Dp,
    onEvent: (HdpUserEvent) -> Unit,
    hasMedia: Boolean,
    listState: LazyListState = rememberLazyListState(),
) {
    // Content extends behind the sheet's rounded top corners; never below zero.
    val contentPadding = PaddingValues(
        bottom = (topPadding - bottomSheetCornerSize()).coerceAtLeast(Constellation.size.spacing.none),
    )

    // Inner bottom content padding of one corner size for the media list.
    val bottomContentPadding = PaddingValues(
        bottom = bottomSheetCornerSize(),
    )

    // Media list built from MEDIA_STREAM modules, always with EXPANDED behavior and with no expand
    // progress, because it is not inside the sheet.
    HdpScrollingModules(
        state = ModuleListState(
            state.extractModulesFromList(ModuleLocation.MEDIA_STREAM),
        ),
        bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
        modifier = Modifier.testTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM")
            .conditional(hasMedia) {
                // The hasMedia argument here receives the layout's expanded condition, so the
                // media list leaves the accessibility tree while the sheet covers it.
                clearAndSetSemantics { }
            },
        listPadding = contentPadding,
        contentPadding = bottomContentPadding,
        dataChipModifier = Modifier,
        lazyListState = listState,
        eventHandler = onEvent,
        bottomSheetExpandProgress = null,
    )
}

/**
 * Launches the sheet's expand animation in the given scope, because expand is a suspend call and
 * click handlers are not coroutines.
 */
private fun expandBottomSheet(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}

/**
 * Launches partialExpand in the given scope. It returns the sheet to its peek height rather than
 * hiding it.
 */
private fun collapseBottomSheet(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.partialExpand()
    }
}

// region BottomSheetExpansionBar --------------------------------------------------------------------

/**
 * Expander bar on top of the bottom sheet; tapping it expands or collapses the sheet.
 * Shows an up/down chevron whose content description follows the sheet state.
 */
@Composable
private fun BottomSheetExpansionBar(
    expansionBarEnabled: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onOpenDetailsBottomSheet: () -> Unit,
    onCloseDetailsBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tap action flips the sheet. When the sheet is not settled at Expanded, it runs the first
    // callback and expands. Otherwise it runs the second callback and collapses.
    val onExpand = {
        if (bottomSheetScaffoldState.bottomSheetState.currentValue !=
            SheetValue.Expanded
        ) {
            onOpenDetailsBottomSheet()
            expandBottomSheet(coroutineScope, bottomSheetScaffoldState)
        } else {
            onCloseDetailsBottomSheet()
            collapseBottomSheet(coroutineScope, bottomSheetScaffoldState)
        }
    }

    // The whole full-width bar, including its vertical padding, is the click target.
    val rowModifier = modifier
        .clickable(onClick = onExpand)
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(vertical = Constellation.size.dimension.indicator.lg)

    // The chevron follows the enabled flag passed in, which is the layout's expanded condition,
    // rather than the sheet value alone.
    val expansionImageRes = when (expansionBarEnabled) {
        true -> {
            R.drawable.chip_arrow_down
        }

        else -> {
            R.drawable.chip_arrow
        }
    }

    val expansionImagePainter = painterResource(expansionImageRes)

    // The content description follows the sheet's settled value, so it announces expand in every
    // state except Expanded.
    val expansionTextRes = when (bottomSheetScaffoldState.bottomSheetState.currentValue != SheetValue.Expanded) {
        true -> {
            stringResource(R.string.top_of_home_details_select_to_expand)
        }

        else -> {
            stringResource(R.string.top_of_home_details_select_to_collapse)
        }
    }

    Box(
        modifier = rowModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The image's content description is the only accessible label of the bar.
        Image(
            painter = expansionImagePainter,
            contentDescription = expansionTextRes,
        )
    }
}

// endregion
