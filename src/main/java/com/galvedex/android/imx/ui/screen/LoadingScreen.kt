/*
 * Draws a shimmering skeleton of the viewer screen while its content loads. LoadingScreen stacks a
 * header row, a tabs strip and divider, an avatar-and-pill row, then a ConstraintLayout that pins
 * a sheet placeholder to a guideline and stacks the pager indicator and image upward from it. The
 * real header buttons are shown, so the event callback is the only live behaviour and is passed
 * straight through to them. Each shimmer placeholder carries a fixed test tag so UI tests can find
 * it.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.imx.ui.components.ImxBottomSheetDragHandle
import com.galvedex.android.imx.ui.components.ImxHeaderLeftButtons
import com.galvedex.android.imx.ui.components.ImxHeaderRightButtons
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.viewer.impl.R

/**
 * The caller's modifier is applied only to the outer Column. The child sections get fresh
 * modifiers, so caller padding or sizing is not applied a second time.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacing padding is applied first and the horizontal navigation-bar insets after it,
        // so both add up on the left and right. The status-bar inset then pushes the header below
        // the system bar.
        HeaderLoading(
            modifier = Modifier
                .padding(
                    start = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.tighter
                )
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)
                )
                .windowInsetsPadding(WindowInsets.statusBars),
            onInternalImxEvent = onInternalImxEvent
        )

        // A new Modifier is passed rather than the caller's modifier, which the Column has already
        // used.
        AvatarAndPillLoading(Modifier)

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The three references form a bottom-up chain: the sheet sits on the guideline, the
            // pager sits on the sheet, and the image sits on the pager.
            val (imageRef, pagerRef, sheetRef) = createRefs()

            ImageLoading(
                modifier = Modifier.constrainAs(imageRef) {
                    // Only the bottom edge is constrained, so the image hangs directly above the
                    // pager indicator and its height comes from its own aspect ratio.
                    bottom.linkTo(pagerRef.top)
                }
            )

            PagerIndicatorLoading(
                modifier = Modifier.constrainAs(pagerRef) {
                    bottom.linkTo(sheetRef.top)
                    // The pager indicator has a fixed width, so it is centred instead of
                    // stretched.
                    centerHorizontallyTo(parent)
                }
            )

            // The bottom sheet placeholder starts a quarter of the height above the bottom.
            val anchor = createGuidelineFromBottom(0.25f)

            // Only the top edge is linked to the guideline, so the sheet's height comes from its
            // own content.
            BottomSheetLoading(
                modifier = Modifier.constrainAs(sheetRef) {
                    top.linkTo(anchor)
                }
            )
        }
    }
}

@Composable
private fun BottomSheetLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the rectangle to the Box without adding to the Box's measured
        // size. Only the top corners are rounded, like the edge of a sheet.
        LoadingRectangle(
            modifier = Modifier
                .loadingShimmer()
                .matchParentSize()
                .testTag("LOADING_SCREEN_BOTTOM_SHEET_TEST_TAG"),
            shape = RoundedCornerShape(
                topStart = Constellation.size.radius.sheet.default,
                topEnd = Constellation.size.radius.sheet.default
            )
        )
        // The handle is declared after the rectangle, so it draws on top of the shimmer.
        BottomSheetHandle(
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
private fun BottomSheetHandle(
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.testTag("LOADING_SCREEN_BOTTOM_SHEET_HANDLE_TEST_TAG")
    ) {
        ImxBottomSheetDragHandle()
    }
}

/**
 * The tabs and divider are emitted after the Box as siblings, so they stack vertically in the
 * caller's Column. The passed modifier, including the inset padding, is applied to the button row
 * only.
 */
@Composable
private fun HeaderLoading(
    modifier: Modifier = Modifier,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        ImxHeaderLeftButtons(
            onInternalImxEvent,
            Modifier.align(Alignment.CenterStart)
        )

        ImxHeaderRightButtons(
            Modifier.align(Alignment.CenterEnd),
            onInternalImxEvent,
            false,
            false
        )
    }
    
    TabsLoading()
    HorizontalLineDivider(
        thickness = Dp.Hairline,
        color = Constellation.color.border.neutral
    )
}

@Composable
private fun AvatarAndPillLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        // Padding comes before size, so the 48dp circle is pushed in from the top-start corner by
        // the spacing, not shrunk by it.
        LoadingCircle(
            modifier = Modifier
                .loadingShimmer()
                .padding(
                    start = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.tighter
                )
                .size(48.dp)
                .align(Alignment.TopStart)
                .testTag("LOADING_SCREEN_AVATAR_TEST_TAG"),
        )

        // The pill is centred in the full-width Box while the avatar stays at top-start, so the
        // two overlap only on very narrow widths.
        LoadingRectangle(
            modifier = Modifier
                .loadingShimmer()
                .padding(
                    top = Constellation.size.spacing.tighter
                )
                .height(Constellation.size.dimension.obj.sm)
                .defaultMinSize(
                    minWidth = dimensionResource(
                        R.dimen.nimx_room_label_pill_width
                    )
                )
                .align(Alignment.Center)
                .testTag("LOADING_SCREEN_ROOM_PILL_TEST_TAG"),
            shape = RoundedCornerShape(Constellation.size.radius.obj.soft)
        )
    }
}

@Composable
private fun PagerIndicatorLoading(
    modifier: Modifier = Modifier
) {
    // The fixed 74×28dp size gives the centring constraint in the parent something to place.
    LoadingRectangle(
        modifier = modifier
            .loadingShimmer()
            .width(74.dp)
            .height(28.dp)
            .testTag("LOADING_SCREEN_PAGER_INDICATOR_TEST_TAG"),
        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
    )
}

@Composable
private fun TabsLoading() {
    LoadingRectangle(
        modifier = Modifier
            .loadingShimmer()
            .fillMaxWidth()
            .height(50.dp)
            .testTag("LOADING_SCREEN_TABS_TEST_TAG")
    )
}

@Composable
private fun ImageLoading(
    modifier: Modifier = Modifier
) {
    // The height follows from the full width: a 408dp-wide screen gives 408 / 1.36 = 300dp of
    // height.
    LoadingRectangle(
        modifier = modifier
            .loadingShimmer()
            .fillMaxWidth()
            .aspectRatio(1.36F)
            .testTag("LOADING_SCREEN_IMAGE_TEST_TAG")
    )
}
