/*
 * Draws a full-screen floor plan view: an optional blurred background photo sits behind a
 * ConstraintLayout that stacks a header, a floor plan pager and a footer. FloorPlanScreen chooses
 * between a portrait footer, which shows inline disclaimer text, and a landscape footer, which has
 * an info button that opens a disclaimer bottom sheet. containerConstraintSet places the three
 * slots by their layoutId strings and moves the pager's edges depending on zoom state. Every user
 * action leaves through the one onInternalImxEvent callback. The only local state is the tracked
 * orientation, the sheet flag and the short/long disclaimer toggle.
 */
package com.galvedex.android.imx.ui.screen

import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.ui.ImxAnimatedVisibility
import com.galvedex.android.imx.ui.components.AvatarIconWithBottomSheet
import com.galvedex.android.imx.ui.components.FloorPlanPager
import com.galvedex.android.imx.ui.components.FloorPlanSelector
import com.galvedex.android.imx.ui.components.FloorPlanToggles
import com.galvedex.android.imx.ui.components.FloorPlanTogglesLandscape
import com.galvedex.android.imx.ui.components.MediaAttributionIcon
import com.galvedex.android.imx.ui.components.OrientationModalBottomSheet
import com.galvedex.android.imx.ui.event.FloorPlanEventSource
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.isCompactScreen
import com.galvedex.android.imx.ui.isTabletSizedScreen
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.FloorPlanScreenState
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.MediaAttributionType
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.ui.base.extensions.conditional
import unnamed.clickableNoRipple

/**
 * Test tag on the root Box that wraps the whole screen.
 */
private const val TAG_FLOOR_PLAN_WRAPPER = "FloorPlanScreen"

/**
 * Format pattern for String.format. Its %s is filled with the background photo's id, so each photo
 * gets its own tag.
 */
private const val TAG_FLOOR_PLAN_BACKGROUND_PHOTO = "FloorPlanBgPhoto_%s"

/**
 * Root composable for the screen. It reads orientation and screen size to pick the footer variant
 * and the inset handling. It passes the current state into the constraint set and the child
 * composables, and it hides header and footer with an animation while the state is immersed.
 */
@Composable
fun FloorPlanScreen(
    floorPlanScreenState: FloorPlanScreenState,
    headerTopPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    val context = LocalContext.current

    // Starts as portrait until the effect below reports the configuration's real value, so the
    // first frame on a landscape device uses the portrait padding branch.
    var screenOrientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }

    val configuration = LocalConfiguration.current
    // Track orientation changes of the current configuration
    LaunchedEffect(configuration) {
        // The effect restarts whenever a new Configuration instance is provided, and the collected
        // orientation feeds the landscape check in the ConstraintLayout modifier.
        snapshotFlow { configuration.orientation }
            .collect { screenOrientation = it }
    }
    // Saved across recreation such as rotation. Only the landscape footer's info button sets it to
    // true, and only the sheet's dismiss sets it back.
    var showDisclaimerSheet by rememberSaveable { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is in the composition only while the flag is true, so dismissing removes it
    // entirely.
    if (showDisclaimerSheet) {
        FloorPlanDisclaimerBottomSheet(
            sheetState = sheetState,
            onDismiss = { showDisclaimerSheet = false }
        )
    }

    // Compact and tablet-sized screens both get the portrait footer. Only screens that are neither
    // use the landscape footer, which makes this equal to isCompactScreen() ||
    // isTabletSizedScreen().
    val usePortraitFooter = when {
        isCompactScreen() -> true
        else -> isTabletSizedScreen()
    }

    Box(Modifier.testTag(TAG_FLOOR_PLAN_WRAPPER), contentAlignment = Alignment.TopStart) {
        // With no background photo nothing is drawn behind the layout.
        floorPlanScreenState.backgroundPhoto?.let { photo ->
            SubcomposeAsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .testTag(String.format(TAG_FLOOR_PLAN_BACKGROUND_PHOTO, photo.id))
                    .versionProtectedBlur(radius = dimensionResource(R.dimen.nimx_floor_plan_screen_blur)),
                model = ImageRequest.Builder(context)
                    .data(photo.url)
                    .build(),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }
        // The constraint set is rebuilt on each recomposition from the current zoom flag and
        // footer choice, so zooming moves the pager's edges at once.
        ConstraintLayout(
            constraintSet = containerConstraintSet(floorPlanScreenState, usePortraitFooter),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .conditional(
                    screenOrientation == Configuration.ORIENTATION_LANDSCAPE && !isTabletSizedScreen(),
                    {
                        // Non-tablet screens in landscape pad for the navigation bars on every
                        // side. Otherwise only the horizontal sides are padded, and the portrait
                        // footer adds the bottom inset itself through navigationBarsPadding.
                        windowInsetsPadding(WindowInsets.navigationBars)
                    },
                    {
                        windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                    }
                )
        ) {
            // Extra top spacing applied to each floor plan inside the pager, separate from the
            // pager's own layout slot.
            val floorPlanModifier = Modifier
                .padding(top = Constellation.size.spacing.default)
            // Paging is turned off while zoomed. The layoutId must match a name given to
            // createRefFor in containerConstraintSet, or the pager is left unconstrained.
            FloorPlanPager(
                modifier = Modifier.layoutId("pager"),
                floorPlanModifier = floorPlanModifier,
                source = FloorPlanEventSource.SCREEN,
                selectedFloorIndex = floorPlanScreenState.selectedFloorIndex,
                floors = floorPlanScreenState.floors,
                isPagerScrollEnabled = !floorPlanScreenState.zoomState.isZoomed,
                onInternalImxEvent = onInternalImxEvent
            )

            // Header and footer share the immersed flag, so they always fade in and out together
            // while the pager stays visible.
            ImxAnimatedVisibility(
                visible = !floorPlanScreenState.isImmersed,
                modifier = Modifier.layoutId("header"),
                label = "FloorPlanScreen nonFloorPlanComponentsAlpha FloorPlanHeader alpha"
            ) {
                FloorPlanHeader(
                    state = floorPlanScreenState,
                    headerTopPadding = headerTopPadding,
                    onInternalImxEvent = onInternalImxEvent
                )
            }

            ImxAnimatedVisibility(
                visible = !floorPlanScreenState.isImmersed,
                modifier = Modifier.layoutId("footer"),
                label = "FloorPlanScreen nonFloorPlanComponentsAlpha FloorPlanFooter alpha"
            ) {
                // The portrait footer shows the disclaimer text inline. The landscape footer
                // instead raises the sheet flag that FloorPlanScreen owns.
                if (usePortraitFooter) {
                    FloorPlanFooter(
                        state = floorPlanScreenState,
                        onInternalImxEvent = onInternalImxEvent
                    )
                } else {
                    FloorPlanFooterLandscape(
                        floorPlanScreenState = floorPlanScreenState,
                        onInternalImxEvent = onInternalImxEvent,
                        onClickDisclaimerInfo = { showDisclaimerSheet = true }
                    )
                }
            }
        }
    }
}

/**
 * Overlays three items in one full-width box: the avatar at top-start, the floor selector
 * centered, and the attribution icon at top-end. headerTopPadding is passed to each one
 * separately, so all three sit the same distance below the top edge.
 */
@Composable
internal fun FloorPlanHeader(
    state: FloorPlanScreenState,
    headerTopPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        AvatarIconWithBottomSheet(
            modifier = Modifier.align(alignment = Alignment.TopStart),
            state = state.peopleProfileState,
            topPadding = headerTopPadding,
            onInternalImxEvent = onInternalImxEvent
        )
        FloorPlanSelector(
            modifier = Modifier.padding(top = headerTopPadding),
            state = state.floorPlanSelectorState,
            source = FloorPlanEventSource.SCREEN,
            onInternalImxEvent = onInternalImxEvent
        )
        MediaAttributionIcon(
            modifier = Modifier.align(alignment = Alignment.TopEnd),
            mediaAttributionType = state.mediaAttributionType,
            topPadding = headerTopPadding,
            onInternalImxEvent = onInternalImxEvent
        )
    }
}

/**
 * Transparent footer used when the portrait footer is not. Floor toggles are pinned bottom-start
 * and the disclaimer info button bottom-end. The button only calls onClickDisclaimerInfo and sends
 * no event of its own.
 */
@Composable
fun FloorPlanFooterLandscape(
    modifier: Modifier = Modifier,
    floorPlanScreenState: FloorPlanScreenState,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onClickDisclaimerInfo: () -> Unit
) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.tighter,
                bottom = Constellation.size.spacing.tighter
            )
    ) {
        // With an empty floor list the toggles are skipped, leaving just the info button.
        if (floorPlanScreenState.floors.isNotEmpty()) {
            FloorPlanTogglesLandscape(
                toggleState = floorPlanScreenState.floorPlanToggleState,
                onInternalImxEvent = onInternalImxEvent,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }

        // Bare icon button with the accent gray color and large icon size, matching the close
        // button in the disclaimer sheet.
        ConfigurableBareIconButton(
            state = IconButtonState(
                iconResId = ConstellationR.drawable.ic_cn_info_outline,
                iconContentDescription = stringResource(R.string.nimx_floor_plan_info_content_description)
            ),
            onClick = onClickDisclaimerInfo,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .testTag("FloorPlanDisclaimerInfoButton"),
            contentColor = Constellation.color.icon.accent.gray.hero,
            iconSize = Constellation.size.dimension.icon.lg
        )
    }
}

/**
 * Portrait footer column: optional floor toggles, a faint divider, then the tappable disclaimer
 * text. The background is applied before navigationBarsPadding, so the half-transparent band also
 * covers the navigation bar inset.
 */
@Composable
internal fun FloorPlanFooter(
    modifier: Modifier = Modifier,
    state: FloorPlanScreenState,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    Column(
        modifier
            .background(Constellation.color.bg.screenNeutral.copy(alpha = .5f))
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same empty-floor rule as the landscape footer: the toggles only appear when at least one
        // floor exists.
        if (state.floors.isNotEmpty()) {
            FloorPlanToggles(
                toggleState = state.floorPlanToggleState,
                onInternalImxEvent = onInternalImxEvent,
                modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
            )
        }
        // Divider drawn in the neutral border color at 30% alpha.
        HorizontalLineDivider(
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            color = Constellation.color.border.neutral.copy(alpha = 0.3f)
        )
        // The disclaimer keeps its own short/long state, so the footer only forwards the event
        // callback.
        FloorPlanTabDisclaimer(
            onInternalImxEvent = onInternalImxEvent
        )
    }
}

/**
 * Tappable disclaimer that switches between the short and long text on each tap. The flag uses
 * plain remember, so it goes back to the short text whenever the composable is recreated, for
 * example on rotation.
 */
@Composable
private fun FloorPlanTabDisclaimer(onInternalImxEvent: (InternalImxEvent) -> Unit) {
    var isShortDisclaimer by remember { mutableStateOf(true) }

    // Builds a pair of styled text and an accessibility description. Both variants append the
    // body, a space and the underlined link text. The short variant pairs with null, so its
    // description falls back to the full annotated text including the link. The long variant pairs
    // with the long body alone, without the link.
    val (disclaimer, disclaimerDescription) = if (isShortDisclaimer) {
        val short = stringResource(R.string.nimx_floor_plan_disclaimer_short)
        val shortLink = stringResource(R.string.nimx_floor_plan_disclaimer_short_link)
        buildAnnotatedString {
            withStyle(
                SpanStyle(color = Constellation.color.text.neutral)
            ) {
                append(short)
                append(" ")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(shortLink)
                }
            }
        } to null
    } else {
        val long = stringResource(R.string.nimx_floor_plan_disclaimer_long)
        val longLink = stringResource(R.string.nimx_floor_plan_disclaimer_long_link)
        buildAnnotatedString {
            withStyle(
                SpanStyle(color = Constellation.color.text.neutral)
            ) {
                append(long)
                append(" ")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(longLink)
                }
            }
        } to long
    }

    // Each tap, by touch or by an accessibility action, sends the event first and then flips the
    // text variant.
    val onDisclaimerClick = {
        onInternalImxEvent(InternalImxEvent.OnFloorPlanTabDisclaimerClicked)
        isShortDisclaimer = isShortDisclaimer.not()
    }

    Text(
        disclaimer,
        style = Constellation.textStyle.bodySmall,
        modifier = Modifier
            .testTag("FloorPlanDisclaimer")
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so this description and the
                // click action below are all that accessibility services see.
                stateDescription = disclaimerDescription ?: disclaimer.text
                // Returning true reports the accessibility click as handled.
                onClick { onDisclaimerClick(); true }
            }
            .clickableNoRipple(onDisclaimerClick)
    )
}

/**
 * Modal sheet showing the long disclaimer without its link text, with a close button in the
 * top-end corner. Both the close button and a dismiss request call the same onDismiss, which
 * clears the flag in FloorPlanScreen.
 */
@Composable
private fun FloorPlanDisclaimerBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    OrientationModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = Constellation.size.radius.sheet.default,
            topEnd = Constellation.size.radius.sheet.default,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        containerColor = Constellation.color.bg.neutral,
        dragHandle = {}
    ) {
        // The Box lets the close button overlap the text's top-end corner instead of being stacked
        // above it.
        Box {
            ConfigurableBareIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onDismiss,
                state = IconButtonState(
                    ConstellationR.drawable.ic_cn_close_circle_filled,
                    stringResource(R.string.nimx_close_description)
                ),
                contentColor = Constellation.color.icon.accent.gray.hero,
                iconSize = Constellation.size.dimension.icon.lg
            )
            // removeSuffix strips the link only when the long text ends with exactly that string.
            // For example, a body "X Y" with link "Y" becomes "X ". If the strings do not match,
            // the text is shown unchanged.
            val disclaimer = stringResource(R.string.nimx_floor_plan_disclaimer_long).removeSuffix(
                stringResource(R.string.nimx_floor_plan_disclaimer_long_link)
            )
            // The end padding of ButtonDefaults.MinWidth keeps the text out from under the top-end
            // close button.
            Text(
                disclaimer,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.neutral,
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.loose,
                        top = Constellation.size.spacing.loose,
                        end = ButtonDefaults.MinWidth,
                        bottom = Constellation.size.spacing.loose
                    )
                    .testTag("FloorPlanDisclaimerBottomSheet")
            )
        }
    }
}

/**
 * Blur only takes effect from Android 12 (API S) onward. On older versions the content is faded to
 * the given alpha instead, and radius and edgeTreatment are ignored. From S onward alpha is
 * ignored.
 */
private fun Modifier.versionProtectedBlur(
    radius: Dp,
    edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
    alpha: Float = 0.3f
): Modifier {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        alpha(alpha)
    } else {
        blur(
            radiusX = radius,
            radiusY = radius,
            edgeTreatment = edgeTreatment
        )
    }
}

/**
 * Maps the three layoutIds to constraints. When zoomed, the pager spans from parent top to parent
 * bottom. When not zoomed with the portrait footer, it spans from header bottom to footer top.
 * When not zoomed with the landscape footer, it runs from header bottom to parent bottom, so the
 * transparent footer overlays the pager's lower edge.
 */
private fun containerConstraintSet(state: FloorPlanScreenState, usePortraitFooter: Boolean) =
    ConstraintSet {
        // These names must match the layoutId strings used in FloorPlanScreen.
        val header = createRefFor("header")
        val pager = createRefFor("pager")
        val footer = createRefFor("footer")

        constrain(header) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(pager) {
            // When zoomed, the header area is ignored, so the pager can use the full height even
            // while the header is still visible.
            val top = if (state.zoomState.isZoomed) {
                parent.top
            } else {
                header.bottom
            }
            // The landscape footer is never used as a bottom anchor, even when not zoomed.
            val bottom = if (state.zoomState.isZoomed || !usePortraitFooter) {
                parent.bottom
            } else {
                footer.top
            }
            this.top.linkTo(top)
            this.bottom.linkTo(bottom)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the pager's height exactly the gap between its linked top
            // and bottom edges, rather than its measured content height.
            height = Dimension.fillToConstraints
        }
        // The footer is bottom-anchored in every case, so its own height decides how much space
        // the portrait pager loses.
        constrain(footer) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

/**
 * Single sample floor for the preview selector state.
 */
private val PREVIEW_FLOOR = Floor(
    id = "1".floorId,
    index = 0,
    name = "Floor 1",
    fixturesUrl = null,
)

/**
 * Sample screen state with a background photo, two floor plan entries, an agent profile and one
 * selector floor, used where a filled FloorPlanScreenState is needed without real data.
 */
internal val PREVIEW_DEFAULT_STATE = FloorPlanScreenState(
    backgroundPhoto = MediaState(
        id = "1".photoId,
        url = "https://photos.example/fp/" +
            "8fd0690c66a5fb838fd75dbd535563a7-uncropped_scaled_within_1536_1152.jpg",
        contentDescription = "Photo of a house"
    ),
    selectedFloorIndex = 0,
    peopleProfileState = PeopleProfileState(
        agentProfileState = AgentProfileState("Name", null, null, null, false)
    ),
    mediaAttributionType = MediaAttributionType.Z3D_HOME,
    floors = listOf(
        FloorPlanState(
            image = "https://static.qa.example/floor_map/deadbeef-f4c7-4755-8927-198b399bc0f9/hero.png",
            name = ""
        ),
        FloorPlanState(
            image = "https://static.qa.example/floor_map/deadbeef-f4c7-4755-8927-198b399bc0f9/hero.png",
            name = ""
        )
    ),
    floorPlanToggleState = FloorPlanToggleState(),
    floorPlanSelectorState = FloorPlanSelectorState(
        floors = listOf(PREVIEW_FLOOR),
        selectedFloor = PREVIEW_FLOOR
    )
)
