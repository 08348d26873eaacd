/*
 * Draws a toolbar in Compose: a TopAppBar whose back button, icon actions and overflow dropdown
 * are all picked by HdpToolbarEvent values, each looked up in a map of ToolbarMenuItem entries for
 * its text and drawables. HdpToolbar builds the animated gradient background and bottom border,
 * measures its own height, and passes the state to OutOfRowActions or InRowActions depending on
 * isSpoke. Both action layouts draw each icon event through ToolbarIcon and the text events
 * through OverflowMenu. Icon taps and menu item clicks both end with eventHandler receiving
 * OnToolbarEvent along with the hosting activity. A pair of persisted-tooltip flags is held in
 * HdpToolbar and switched through callbacks passed down to the icons and the menu.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.hdp.framework.ui.R
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnAddNote
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnDeletePhoto
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnMenuOpened
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnSpokeBackButton
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHome
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnUploadPhoto
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import kotlinx.coroutines.delay
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.ui.base.R as BaseR

/**
 * Semantics key whose value is the drawable resource id that ToolbarIcon sets on each Icon, so
 * tests can match an icon by resource rather than by pixels.
 */
private val TestDrawableId = SemanticsPropertyKey<Int>("DrawableResId")

// Exposes the drawable resource shown by a toolbar icon to UI tests
var SemanticsPropertyReceiver.drawableId by TestDrawableId

/**
 * Default lookup from event to text and icon, used when HdpToolbar gets no toolbarItems. An event
 * missing from the map draws neither an icon nor a menu row. altDarkDrawableResId is picked only
 * for BLACK content. tooltipText is a lambda, and ToolbarIcon checks it only for null.
 */
val toolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem> = mapOf(
    OnBackButton to ToolbarMenuItem(
        textResId = R.string.toolbar_back_content_description,
        drawableResId = BaseR.drawable.ic_action_up_white,
        altDarkDrawableResId = BaseR.drawable.ic_action_up_blue
    ),
    OnBackButtonWithChevron to ToolbarMenuItem(
        textResId = R.string.toolbar_back_content_description,
        drawableResId = ConstellationR.drawable.ic_cn_chevron_left_outline,
    ),
    OnSpokeBackButton to ToolbarMenuItem(
        textResId = R.string.toolbar_back_content_description,
        drawableResId = BaseR.drawable.ic_action_up_white,
        altDarkDrawableResId = BaseR.drawable.ic_action_up_blue
    ),
    OnEditHomeFacts to ToolbarMenuItem(
        textResId = R.string.menu_edit_home_facts_title,
        drawableResId = R.drawable.edit
    ),
    OnAddNote to ToolbarMenuItem(
        textResId = R.string.menu_add_note_title,
    ),
    OnFavorite to ToolbarMenuItem(
        textResId = MapsR.string.menu_save_favorite_title,
        drawableResId = ConstellationR.drawable.ic_cn_heart_outline,
    ),
    OnUnfavorite to ToolbarMenuItem(
        textResId = R.string.menu_delete_favorite_title,
        drawableResId = ConstellationR.drawable.ic_cn_heart_filled,
    ),
    OnShare to ToolbarMenuItem(
        textResId = MapsR.string.menu_share_title,
        drawableResId = ConstellationR.drawable.ic_cn_share_outline,
    ),
    OnViewHomeTracker to ToolbarMenuItem(
        textResId = R.string.menu_view_home_tracker_title,
        drawableResId = R.drawable.ic_message_outline_white,
        altDarkDrawableResId = R.drawable.ic_message_outline_blue,
    ),
    OnViewHomeTrackerWithActivity to ToolbarMenuItem(
        textResId = R.string.menu_view_home_tracker_title,
        drawableResId = R.drawable.ic_message_filled_white,
        altDarkDrawableResId = R.drawable.ic_message_filled_blue,
    ),
    OnHideHome to ToolbarMenuItem(
        textResId = R.string.menu_hide_home_title,
        drawableResId = ConstellationR.drawable.ic_cn_hide_outline,
    ),
    OnUnhideHome to ToolbarMenuItem(
        textResId = MapsR.string.menu_unhide_title,
        drawableResId = ConstellationR.drawable.ic_cn_hide_filled,
        textColored = true
    ),
    OnUnhideHomeWithTooltip to ToolbarMenuItem(
        textResId = MapsR.string.menu_unhide_title,
        drawableResId = ConstellationR.drawable.ic_cn_hide_filled,
        textColored = true,
        tooltipText = { R.string.this_home_is_hidden }
    ),
    OnClaimYourHome to ToolbarMenuItem(
        textResId = R.string.menu_claim_home_title,
    ),
    OnClaimMoreHomes to ToolbarMenuItem(
        textResId = R.string.menu_add_more_claimed_homes_title,
    ),
    OnReleaseClaimHome to ToolbarMenuItem(
        textResId = R.string.menu_delete_claim_home_title,
    ),
    OnUploadPhoto to ToolbarMenuItem(
        textResId = R.string.menu_upload_photo_title,
    ),
    OnDeletePhoto to ToolbarMenuItem(
        textResId = R.string.menu_delete_photo_title,
    ),
    OnGetDirections to ToolbarMenuItem(
        textResId = R.string.menu_get_directions_title,
    ),
    OnReportAProblem to ToolbarMenuItem(
        textResId = R.string.menu_report_problem,
    ),
    OnYourTags to ToolbarMenuItem(
        textResId = R.string.menu_your_tags,
    )
)

/**
 * Sample state with three icon events, two overflow events and the Menu overflow icon. Traced
 * through ToolbarIcon, OnAddNote has no drawableResId, so only the favorite and share icons would
 * draw. The two text events appear in the dropdown.
 */
internal val exampleState = HdpToolbarState(
    iconMenuEvents = listOf(
        OnAddNote,
        OnFavorite,
        OnShare,
    ),
    textMenuEvents = listOf(
        OnGetDirections,
        OnReportAProblem,
    ),
    overflowIcon = OverflowIcon.Menu
)

/**
 * Root composable that owns the measured height and the persisted-tooltip flags. The height
 * becomes the y offset for every icon tooltip popup, so popups open one toolbar height below their
 * anchor.
 */
@SuppressLint("UseConstellationComponents")
@Composable
fun HdpToolbar(
    state: HdpToolbarState,
    modifier: Modifier = Modifier,
    isSpoke: Boolean = false,
    showGradient: Boolean = false,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem> = toolbarItemEventMap,
    showIconTooltips: Boolean = true,
    toolbarContentColor: () -> ToolBarContentColor = { ToolBarContentColor.WHITE },
    onHeightChanged: (Int) -> Unit = {},
    inRowActionsContent: (@Composable () -> Unit)? = null,
    overflowIconContent: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit = {},
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Height in pixels from the latest layout pass; it starts at 0, so a tooltip opened before the
    // first layout would sit at offset 0.
    val measuredHeightState = remember { mutableIntStateOf(0) }
    // Becomes true the first time the persisted tooltip reports itself expanded, and is never
    // reset here.
    val persistedTooltipShownState = remember { mutableStateOf(false) }
    // this is a workaround state because the onPersistedTooltipStateChange doesn't know if you're
    // showing the tooltip for the first time or after a dismiss. This keeps track of whether or
    // not OnPersistedTooltipStateChange(true) was called before OnPersistedTooltipStateChange(false)
    val persistedTooltipDismissedState = remember { mutableStateOf(false) }
    // Remembered without keys, so every child keeps the same lambda instance for the whole
    // composition. For example, false then true then false leaves dismissed false after the first
    // call and true after the last.
    val onPersistedTooltipStateChange = remember {
        { expanded: Boolean ->
            if (expanded) {
                persistedTooltipShownState.value = true
            } else {
                // A collapse counts as a dismissal only if an expand was seen earlier; otherwise
                // dismissed copies false.
                persistedTooltipDismissedState.value = persistedTooltipShownState.value
            }
        }
    }

    // Runs on every recomposition while icon tooltips are off, so a tooltip that has ever been
    // shown is recorded as dismissed.
    if (!showIconTooltips) {
        onPersistedTooltipStateChange(false)
    }

    // Animates from 0 to 1 as showGradient turns on; both the scrim and the bottom border are
    // driven by this progress.
    val gradientAlphaAnimation = animateFloatAsState(
        if (showGradient) 1f else 0f,
        label = ""
    )
    // Read during composition and captured by the drawBehind lambda below, which runs during
    // drawing.
    val bottomBorderColor = Constellation.color.border.muted

    // copy changes only alpha, so the top stop keeps Transparent's colour channels at alpha 0.9 ×
    // (1 − progress). At progress 0 this gives a 0.9 scrim fading down to clear, and at progress 1
    // both stops are fully clear.
    val gradient = Brush.verticalGradient(
        listOf(
            Color.Transparent.copy(alpha = 0.9f * (1 - gradientAlphaAnimation.value)),
            Color.Transparent
        )
    )

    // Keyed on onHeightChanged so a new callback replaces the captured one. It fires on every
    // global position change, including pure moves, so callers can get the same height repeatedly.
    val onOnGloballyPositionChanged = remember(onHeightChanged) {
        { coordinates: LayoutCoordinates ->
            measuredHeightState.intValue = coordinates.size.height
            // Passes the value just stored, so the parent and the tooltip offset always see the
            // same number.
            onHeightChanged(measuredHeightState.intValue)
        }
    }
    // Background and border come before the caller's modifier, so they cover the outer bounds
    // before any padding the caller adds; fillMaxWidth is applied last.
    val newModifier = Modifier
        .background(gradient)
        .drawBehind {
            // The border grows leftward from the right edge as the gradient progress rises.
            val toolbarWidth = size.width
            // With a 1000 px width: progress 0 gives x = 1000 and a zero-length line, progress 0.5
            // gives x = 500 and the right half, and progress 1 gives x = 0 and the full width.
            val x = toolbarWidth - (toolbarWidth * gradientAlphaAnimation.value)
            drawLine(
                color = bottomBorderColor,
                start = Offset(x = x, y = size.height),
                end = Offset(x = size.width, y = size.height),
                strokeWidth = 1.dp.toPx()
            )
        }
        .then(modifier)
        .fillMaxWidth()

    // The container colour is invisible, so the gradient and border drawn by newModifier show
    // through the app bar.
    TopAppBar(
        modifier = newModifier
            .onGloballyPositioned(onOnGloballyPositionChanged)
            .testTag("TEST_TAG_TOOLBAR"),
        navigationIcon = {
            ToolbarIcon(
                event = backButton(state, isSpoke),
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                iconTooltipOffsetY = measuredHeightState.intValue,
                toolbarItems = toolbarItems,
            )
        },
        actions = {
            if (isSpoke) {
                // The spoke layout receives overflowIconContent, while the other branch receives
                // inRowActionsContent in its place.
                OutOfRowActions(
                    toolbarState = state,
                    toolbarContentColor = toolbarContentColor,
                    eventHandler = eventHandler,
                    iconTooltipOffsetY = measuredHeightState.intValue,
                    toolbarItems = toolbarItems,
                    onPersistedTooltipStateChange = onPersistedTooltipStateChange,
                    overflowIconContent = overflowIconContent,
                )
            } else {
                // Icon tooltips show only while the caller allows them and no earlier
                // persisted-tooltip dismissal has been recorded.
                InRowActions(
                    toolbarState = state,
                    toolbarContentColor = toolbarContentColor,
                    eventHandler = eventHandler,
                    iconTooltipOffsetY = measuredHeightState.intValue,
                    showIconTooltips = showIconTooltips && !persistedTooltipDismissedState.value,
                    persistedTooltipStateChange = onPersistedTooltipStateChange,
                    toolbarItems = toolbarItems,
                    overflowIconContent = inRowActionsContent,
                )
            }
        },
        title = title,
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.invisible,
            navigationIconContentColor = Constellation.color.icon.onImpact.neutralFixed,
            titleContentColor = Constellation.color.text.onImpact.neutralFixed,
            actionIconContentColor = Constellation.color.icon.onImpact.neutralFixed
        ),
    )
}

/**
 * Picks the navigation event; a true second argument wins over the chevron setting, and anything
 * else falls back to OnBackButton.
 */
@Composable
internal fun backButton(state: HdpToolbarState, isSpoke: Boolean): HdpToolbarEvent {
    return when {
        isSpoke -> OnSpokeBackButton
        state.backIcon == BackIcon.CHEVRON -> OnBackButtonWithChevron
        else -> OnBackButton
    }
}

/**
 * Draws nothing when the state has no overflow icon; Menu is the only kind handled here.
 */
@Composable
fun OverflowIcon(
    state: HdpToolbarState,
    toolbarContentColor: () -> ToolBarContentColor,
) {
    if (state.overflowIcon == null) return

    when (state.overflowIcon) {
        is OverflowIcon.Menu -> {
            OverflowMenuIcon(toolbarContentColor)
        }
    }
}

/**
 * Vertical-dots glyph, tinted from the current content colour and labelled for accessibility.
 */
@Composable
fun OverflowMenuIcon(toolbarContentColor: () -> ToolBarContentColor) {
    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_more_vertical_outline),
        contentDescription = stringResource(id = R.string.toolbar_overflow_label),
        tint = getIconTint(toolbarContentColor())
    )
}

/**
 * Button plus dropdown for the text events. The caller owns the expanded flag, and this composable
 * only requests changes through overflowMenuExpansionStateChange.
 */
@Composable
fun OverflowMenu(
    menuItems: List<HdpToolbarEvent>,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    overflowMenuExpanded: Boolean,
    overflowMenuExpansionStateChange: (Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // Rebuilt whenever the flag or a callback changes, so the click always sees the current
    // expanded value. OnMenuOpened is sent only on the closed-to-open transition, never when the
    // click closes the menu.
    val onDropdownClick = remember(overflowMenuExpanded, eventHandler, overflowMenuExpansionStateChange) {
        {
            if (!overflowMenuExpanded) {
                eventHandler(OnMenuOpened)
            }
            overflowMenuExpansionStateChange(!overflowMenuExpanded)
        }
    }

    OverflowMenuIconButton(onClick = onDropdownClick) {
        content()
    }
    // An outside tap or back press only closes the menu and sends no event.
    val onDismissRequest = remember(overflowMenuExpansionStateChange) {
        { overflowMenuExpansionStateChange(false) }
    }
    OverflowDropdownMenu(expanded = overflowMenuExpanded, onDismissRequest = onDismissRequest) {
        // Entries run in list order. A textStringOverride wins over textResId, and an event with
        // neither, or one missing from toolbarItems, is left out.
        menuItems.forEach { event ->
            val toolbarMenuItem = toolbarItems[event]
            val text: String? = toolbarMenuItem?.textStringOverride ?: toolbarMenuItem?.textResId?.let {
                stringResource(id = it)
            }

            text?.let {
                // remember inside the loop is keyed per call site, so each row keeps its own
                // lambda; all of them just close the menu.
                val onItemClick = remember(overflowMenuExpansionStateChange) {
                    { overflowMenuExpansionStateChange(false) }
                }
                OverflowDropdownMenuItem(text = it, event = event, eventHandler = eventHandler, onClick = onItemClick)
            }
        }
    }
}

/**
 * Wraps the overflow glyph in a clickable button carrying the test tag used to find the overflow
 * control.
 */
@SuppressLint("UseConstellationComponents")
@Composable
fun OverflowMenuIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.testTag("TEST_TAG_TOOLBAR_OVERFLOW_ITEM")) {
        content()
    }
}

/**
 * Thin pass-through to the styled dropdown, so callers never depend on its signature directly.
 */
@Composable
fun OverflowDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    StyledDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
}

/**
 * Row click: the menu is closed first, then the event is sent with the Context turned into its
 * FragmentActivity.
 */
@Composable
fun OverflowDropdownMenuItem(text: String, event: HdpToolbarEvent, eventHandler: (HdpUserEvent) -> Unit, onClick: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context too, so a new hosting context produces a new lambda rather than sending a
    // stale activity.
    val onItemClick =
        remember(onClick, eventHandler, event, context) {
            {
                onClick()
                eventHandler(OnToolbarEvent(event, context.toFragmentActivity()))
            }
        }

    StyledDropdownMenuItem(text = text, onClick = onItemClick)
}

/**
 * Non-spoke layout: icons and the overflow menu share one Row, and the menu's expanded flag is
 * local to this composable.
 */
@Composable
fun InRowActions(
    toolbarState: HdpToolbarState,
    toolbarContentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    iconTooltipOffsetY: Int,
    showIconTooltips: Boolean,
    persistedTooltipStateChange: (Boolean) -> Unit,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    overflowIconContent: (@Composable () -> Unit)? = null,
) {
    // Local open or closed state of the overflow dropdown; it is not kept across leaving
    // composition.
    val overflowMenuExpandedState = remember { mutableStateOf(false) }
    // The flag is written first, so the check that follows sees the new value. Opening the menu
    // reports a persisted-tooltip collapse to the parent, and closing reports nothing.
    val onOverFlowMenuExpansionStateChange = remember(persistedTooltipStateChange) {
        { expanded: Boolean ->
            overflowMenuExpandedState.value = expanded
            if (overflowMenuExpandedState.value) {
                // if user opened the menu, dismiss the persisted tooltip
                persistedTooltipStateChange(false)
            }
        }
    }

    // The Row is clipped to a circle before the content-colour styling is applied, so that styling
    // stays inside the rounded shape.
    Row(
        modifier = Modifier.clip(CircleShape).toolbarContentColor(toolbarContentColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One ToolbarIcon per icon event, in list order; each shares this composable's tooltip
        // settings and the persisted callback.
        toolbarState.iconMenuEvents.forEach { event ->
            ToolbarIcon(
                event = event,
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                iconTooltipOffsetY = iconTooltipOffsetY,
                showIconTooltips = showIconTooltips,
                onPersistedTooltipStateChange = persistedTooltipStateChange,
                toolbarItems = toolbarItems
            )
        }
        // The overflow control appears only when there is at least one text event and the state
        // names an overflow icon.
        if (toolbarState.textMenuEvents.isNotEmpty() && toolbarState.overflowIcon != null) {
            // Custom content takes the place of the whole OverflowMenu, dropdown included, so the
            // caller must supply its own menu.
            if (overflowIconContent != null) {
                overflowIconContent()
            } else {
                OverflowMenu(
                    menuItems = toolbarState.textMenuEvents,
                    toolbarItems = toolbarItems,
                    overflowMenuExpanded = overflowMenuExpandedState.value,
                    overflowMenuExpansionStateChange = onOverFlowMenuExpansionStateChange,
                    eventHandler = eventHandler,
                    content = {
                        OverflowIcon(toolbarState, toolbarContentColor)
                    }
                )
            }
        }
    }
}

/**
 * Spoke layout: icons sit in a Row and the overflow menu is emitted after it, still inside the app
 * bar's actions slot.
 */
@Composable
fun OutOfRowActions(
    toolbarState: HdpToolbarState,
    toolbarContentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    iconTooltipOffsetY: Int,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    onPersistedTooltipStateChange: (Boolean) -> Unit = {},
    overflowIconContent: (@Composable () -> Unit)? = null,
) {
    // This single flag is toggled by every icon's tap handler and is also passed to OverflowMenu
    // as its expanded state.
    val iconTooltipExpandedState = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.clip(CircleShape).toolbarContentColor(toolbarContentColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The remember runs inside the loop, so each icon gets its own lambda, but they all flip
        // the one shared flag.
        toolbarState.iconMenuEvents.forEach { event ->
            val onTooltipClick = remember(onPersistedTooltipStateChange) {
                {
                    // Each call inverts the flag and reports the new value, so two taps in a row
                    // report true and then false.
                    iconTooltipExpandedState.value = !iconTooltipExpandedState.value
                    onPersistedTooltipStateChange(iconTooltipExpandedState.value)
                }
            }
            ToolbarIcon(
                event = event,
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                iconTooltipOffsetY = iconTooltipOffsetY,
                onTooltipDismiss = onTooltipClick,
                toolbarItems = toolbarItems
            )
        }
    }

    // Same gate as the in-row layout: a non-empty text list and a non-null overflow icon.
    if (toolbarState.textMenuEvents.isNotEmpty() && toolbarState.overflowIcon != null) {
        if (overflowIconContent != null) {
            overflowIconContent()
        } else {
            // The setter here writes the flag directly, so opening the menu does not go through
            // the persisted-tooltip callback.
            OverflowMenu(
                menuItems = toolbarState.textMenuEvents,
                toolbarItems = toolbarItems,
                overflowMenuExpanded = iconTooltipExpandedState.value,
                overflowMenuExpansionStateChange = { iconTooltipExpandedState.value = it },
                eventHandler = eventHandler,
                content = {
                    OverflowIcon(toolbarState, toolbarContentColor)
                }
            )
        }
    }
}

/**
 * Draws one event as a tinted icon. A tap runs the callbacks and sends the event, and a long press
 * opens a short-lived tooltip popup.
 */
@SuppressLint("UseConstellationComponents")
@Composable
fun ToolbarIcon(
    event: HdpToolbarEvent,
    toolbarContentColor: ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    iconTooltipOffsetY: Int,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    modifier: Modifier = Modifier,
    showIconTooltips: Boolean = false,
    onPersistedTooltipStateChange: (Boolean) -> Unit = {},
    onTooltipDismiss: () -> Unit = {},
) {
    // Local to each icon, so long-pressing one icon never opens another icon's tooltip.
    val iconTooltipExpandedState = remember { mutableStateOf(false) }
    // The tooltip closes itself after two seconds
    LaunchedEffect(iconTooltipExpandedState.value) {
        if (iconTooltipExpandedState.value) {
            delay(2000L)
            iconTooltipExpandedState.value = false
        }
    }

    val toolbarItem = toolbarItems[event]
    // For example, OnBackButton with BLACK content resolves to ic_action_up_blue, while OnShare
    // with BLACK has no alternate and keeps its outline drawable.
    val iconResId = when {
        // Use the alternate drawable when the content color is black
        toolbarContentColor == ToolBarContentColor.BLACK -> {
            toolbarItem?.altDarkDrawableResId ?: toolbarItem?.drawableResId
        }
        else -> toolbarItem?.drawableResId
    }
    // The popup and the content description both show textResId's string; tooltipText itself is
    // never displayed here.
    val tooltip = toolbarItem?.textResId?.let { stringResource(it) }

    val context = LocalContext.current

    // Width of the icon content from its latest layout, refreshed on every layout pass.
    val contentWidthState = remember { mutableIntStateOf(0) }
    // With no drawable resolved, nothing is emitted for this event: no button, no tooltip.
    iconResId?.let { id ->
        IconButton(
            modifier = modifier,
            onClick = {},
            content = {
                Icon(
                    painter = painterResource(id = id),
                    contentDescription = tooltip,
                    modifier = Modifier
                        .semantics { drawableId = id }
                        .onGloballyPositioned { contentWidthState.intValue = it.size.width }
                        .pointerInput(event) {
                            // The gesture detector restarts when the event changes, because event
                            // is the pointerInput key.
                            detectTapGestures(
                                onTap = {
                                    onTooltipDismiss()
                                    if (showIconTooltips && toolbarItem?.tooltipText != null) {
                                        // Only items that carry tooltipText report a
                                        // persisted-tooltip collapse, and only while tooltips are
                                        // enabled; the event is then sent regardless.
                                        onPersistedTooltipStateChange(false)
                                    }
                                    eventHandler(OnToolbarEvent(event, context.toFragmentActivity()))
                                },
                                onLongPress = { iconTooltipExpandedState.value = true },
                            )
                        },
                    tint = if (event == OnUnfavorite) {
                        // Unfavorite gets its own tint so a filled heart can stand out on GRAY
                        // content.
                        getUnfavoriteIconTint(toolbarContentColor)
                    } else {
                        getIconTint(toolbarContentColor)
                    },
                )
            }
        )
        // A tooltip requires both a long press and text; an entry without a textResId never shows
        // one.
        if (iconTooltipExpandedState.value && tooltip != null) {
            ToolbarIconPopup(
                offset = IntOffset(0, iconTooltipOffsetY),
                text = tooltip
            ) {
                // Closing on an outside tap also changes the effect key, which cancels any pending
                // auto-close.
                iconTooltipExpandedState.value = false
            }
        }
    }
}

/**
 * Popup anchored to the icon's position, shifted down by the given pixel offset; it reports
 * outside taps through onDismissRequest.
 */
@Composable
private fun ToolbarIconPopup(
    offset: IntOffset,
    text: String,
    onDismissRequest: () -> Unit
) {
    Popup(
        offset = offset,
        onDismissRequest = onDismissRequest,
    ) {
        // A small padding around the card keeps its border inside the popup bounds.
        NeutralCard(
            modifier = Modifier.padding(Constellation.size.spacing.tightest),
            border = BorderStroke(
                Constellation.size.border.default,
                Constellation.color.border.invisible
            )
        ) {
            // Small bold label in the card's neutral text colour.
            Text(
                text = text,
                style = Constellation.textStyle.finePrintBold,
                color = Constellation.color.text.neutral
            )
        }
    }
}

/**
 * GRAY content turns the unfavorite icon red; every other content colour falls back to the shared
 * icon tint.
 */
@Composable
internal fun getUnfavoriteIconTint(toolBarContentColor: ToolBarContentColor): Color {
    return when (toolBarContentColor) {
        ToolBarContentColor.GRAY -> ConstellationTheme.colors.red500
        else -> { getIconTint(toolBarContentColor) }
    }
}
