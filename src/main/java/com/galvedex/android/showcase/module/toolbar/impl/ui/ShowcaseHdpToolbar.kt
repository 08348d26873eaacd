/*
 * Builds a detail-page toolbar for the showcase on top of a toolbar provider held in
 * ShowcaseHdpToolbarState, and renders nothing when that provider is null. ShowcaseHdpToolbar
 * passes the provider two slots: out-of-row actions and in-row actions. Each slot places an
 * overflow toggle made of an optional agent profile menu plus a dropdown of text menu items. A
 * size value reported by the provider is kept as shared state and passed back into both action
 * builders. The in-row slot and its overflow dropdown coordinate through one expansion callback,
 * so opening the dropdown collapses the in-row actions.
 */
package com.galvedex.android.showcase.module.toolbar.impl.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfileSheetLaunchState
import com.galvedex.android.showcase.module.toolbar.AgentOverflowIcon
import com.galvedex.android.showcase.module.toolbar.impl.R
import com.galvedex.android.showcase.module.toolbar.impl.event.ShowcaseHdpToolbarEvent
import com.galvedex.android.showcase.module.toolbar.impl.event.ShowcaseToolbarEvent
import com.galvedex.android.showcase.module.toolbar.impl.state.ProfileType
import com.galvedex.android.showcase.module.toolbar.impl.state.ShowcaseHdpToolbarState

private val exampleState =
    HdpToolbarState(
        iconMenuEvents = listOf(OnFavorite, OnShare),
        textMenuEvents = listOf(OnGetDirections, OnReportAProblem),
        overflowIcon = OverflowIcon.Menu,
    )

/**
 * Wraps the toggle content in a clickable box. With an AgentOverflowIcon, a click opens or closes
 * a professional profile sheet using local saveable state. With any other icon, a click flips the
 * overflow menu through the caller's callback. Analytics events are sent only on the opening
 * click, not the closing one.
 */
@Composable
private fun ShowcaseAgentProfileMenu(
    isOverflowMenuExpanded: Boolean,
    isContactButtonAvailable: Boolean,
    onOverflowMenuExpansionStateChange: (Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    icon: OverflowIcon? = null,
    demoName: String? = null,
    isBuilder: Boolean = false,
    content: @Composable () -> Unit,
) {
    val isAgentIcon = icon is AgentOverflowIcon
    // The expansion state exists only for agent icons, so a null value here means the click should
    // drive the plain overflow menu instead. rememberSaveable keeps an open sheet open across
    // recreation.
    val isAgentProfileExpandedState = isAgentIcon.takeIf { it }?.run { rememberSaveable { mutableStateOf(false) } }
    val updateAgentProfileExpansionState =
        isAgentProfileExpandedState?.run {
            // Keyed on the state object so the toggle lambda stays the same between
            // recompositions.
            remember(this) {
                {
                    isAgentProfileExpandedState.value = !isAgentProfileExpandedState.value
                }
            }
        }

    Box(
        modifier =
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
            ) {
                // A click toggles whichever expansion is in use. For example, if the sheet is
                // closed, one click sends OnAgentProfileIconClicked and opens it, and a second
                // click closes it without sending anything.
                if (isAgentProfileExpandedState != null) {
                    if (!isAgentProfileExpandedState.value) {
                        eventHandler(ShowcaseToolbarEvent.OnAgentProfileIconClicked)
                    }
                    updateAgentProfileExpansionState?.invoke()
                } else {
                    if (!isOverflowMenuExpanded) {
                        eventHandler(ShowcaseToolbarEvent.OnMenuOpened)
                    }
                    onOverflowMenuExpansionStateChange(!isOverflowMenuExpanded)
                }
            },
        contentAlignment = Alignment.TopStart,
        content = { content() },
    )

    // The sheet is composed only while the agent state is true, so leaving composition removes it.
    if (isAgentProfileExpandedState?.value == true) {
        // Re-checking the type lets icon be read as an AgentOverflowIcon, which gives access to
        // its provider and zpid.
        if (isAgentIcon) {
            val showcaseProfileSheetProvider = icon.showcaseProfessionalProfileSheetProvider
            val showcaseProfileSheetLaunchState =
                ShowcaseProfileSheetLaunchState(
                    zpid = icon.zpid,
                    showcaseDemoName = demoName,
                    showContactButton = isContactButtonAvailable,
                    isBuilderShowcase = isBuilder,
                )
            // Dismissing flips the state. The sheet is shown only while the state is true, so
            // dismissing always closes it.
            val onDismiss: () -> Unit =
                remember(updateAgentProfileExpansionState) {
                    { updateAgentProfileExpansionState?.invoke() }
                }

            showcaseProfileSheetProvider.BuildProfessionalProfileSheet(
                launchState = showcaseProfileSheetLaunchState,
                modifier = Modifier,
                eventHandler = eventHandler,
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * Creates shared menu state and hands the provider's BuildHdpToolbar both action slots plus the
 * event handler. While isMenuEnabled is false, the expansion callback is forced to collapse.
 */
@Composable
fun ShowcaseHdpToolbar(
    state: ShowcaseHdpToolbarState,
    modifier: Modifier = Modifier,
    isMenuExpanded: Boolean = false,
    contentColor: () -> ToolBarContentColor = { ToolBarContentColor.GRAY },
    isMenuEnabled: Boolean = true,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Written by onSizeChanged, then read by both action slots as their item count, so a size
    // report recomposes them.
    val toolbarRevision = remember { mutableIntStateOf(0) }

    val isMenuOpen = remember { mutableStateOf(false) }
    val inRowActionsSuppressed = remember { mutableStateOf(false) }
    // Expanding records that the menu was opened. Collapsing suppresses the in-row actions only if
    // it had been opened. Nothing shown here resets isMenuOpen to false, so after the first
    // expansion every later collapse sets the suppression to true.
    val onMenuExpansionChange =
        remember {
            { isExpanded: Boolean ->
                if (isExpanded) {
                    isMenuOpen.value = true
                } else {
                    inRowActionsSuppressed.value = isMenuOpen.value
                }
                // States the lambda's result type explicitly as Unit.
                Unit
            }
        }

    // This runs during composition on every pass while the menu is disabled. It writes the
    // suppression state directly.
    if (isMenuEnabled.not()) onMenuExpansionChange(false)

    // Without a provider the toolbar composes nothing, and the same holds for every builder below.
    state.hdpToolbarProvider?.let { provider ->
        provider.BuildHdpToolbar(
            modifier = modifier,
            enabled = isMenuEnabled,
            style = contentColor,
            onUserEvent = eventHandler,
            menuItems = state.toolbarItemEventMap,
            onSizeChanged = remember { { toolbarRevision.intValue = it } },
            navIcon = { ShowcaseOutOfRowActions(state, contentColor, eventHandler, toolbarRevision.intValue) },
            content = {
                ShowcaseInRowActions(
                    state,
                    contentColor,
                    eventHandler,
                    toolbarRevision.intValue,
                    isMenuEnabled && !inRowActionsSuppressed.value,
                    onMenuExpansionChange,
                )
            },
        )
    }
}

/**
 * Draws the agent's avatar with a bordered circle and an accessibility label. It reports load
 * errors to the caller.
 */
@Composable
private fun ShowcaseAgentProfileIcon(
    icon: AgentOverflowIcon?,
    modifier: Modifier = Modifier,
    onImageFailedToLoad: (imageUrl: String?) -> Unit = {},
) {
    // A non-agent overflow icon arrives here as null from the safe cast, and nothing is drawn.
    if (icon == null) return

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart,
        content = {
            val professionalInfoDomain = icon.professionalInfoDomain
            val description =
                professionalInfoDomain?.firstOrLastName?.takeIf { it.isNotBlank() }?.let {
                    // The label uses the agent's name when it is present and not blank. Otherwise,
                    // for example when the name is null or all spaces, it falls back to the
                    // generic avatar description.
                    androidx.compose.ui.res.stringResource(
                        id = R.string.showcase_agent_ui_profile_description,
                        it,
                    )
                } ?: androidx.compose.ui.res.stringResource(R.string.showcase_agent_ui_agent_avatar_fallback_content_description)

            com.galvedex.android.premiumlistings.ui.ProfileImage(
                avatarSize = AvatarSize.M,
                imageUrl = professionalInfoDomain?.imageUrl,
                modifier =
                    modifier
                        .padding(horizontal = Constellation.size.spacing.default)
                        .border(
                            width = Constellation.size.border.thick,
                            color = Constellation.color.border.onHero.neutral,
                            shape = CircleShape,
                        ),
                imageAccessibilityLabel = description,
                onError = remember(onImageFailedToLoad, icon) { { onImageFailedToLoad(icon.professionalInfoDomain?.imageUrl) } },
            )
        },
    )
}

/**
 * Builds the actions outside the row. This slot has its own overflow expansion flag, which is
 * separate from the in-row slot's flag.
 */
@Composable
private fun ShowcaseOutOfRowActions(
    state: ShowcaseHdpToolbarState,
    contentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    revision: Int,
) {
    // This flag is changed in two ways: onExpand toggles it, and onExpandedChange from the menu
    // sets it directly.
    val menuExpanded = remember { mutableStateOf(false) }
    state.hdpToolbarProvider?.let {
        it.BuildOutOfRowActions(
            style = contentColor,
            onUserEvent = eventHandler,
            actions = state.toolbarItemEventMap,
            numItems = revision,
            onExpand = remember { { menuExpanded.value = !menuExpanded.value } },
            overflowActionToggle = {
                ShowcaseOverflowMenu(
                    state,
                    textMenuEvents = state.hdpToolbarState.textMenuEvents,
                    expanded = menuExpanded.value,
                    onExpandedChange = remember { { menuExpanded.value = it } },
                    eventHandler = eventHandler,
                    icon = state.hdpToolbarState.overflowIcon,
                    content = {
                        ShowcaseAgentProfileIcon(
                            state.hdpToolbarState.overflowIcon as? AgentOverflowIcon,
                            modifier = Modifier.testTag("SHOWCASE_AGENT_TOOLBAR_ICON_TEST_TAG"),
                            onImageFailedToLoad = remember(eventHandler) { { imageUrl -> eventHandler(ShowcaseToolbarEvent.OnAgentImageFailedToLoad(imageUrl)) } },
                        )
                    },
                )
            },
        )
    }
}

/**
 * Builds the in-row actions. Whether they are expanded comes from the parent (showInRowActions),
 * but this slot's overflow dropdown keeps its own local flag.
 */
@Composable
private fun ShowcaseInRowActions(
    state: ShowcaseHdpToolbarState,
    contentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    revision: Int,
    showInRowActions: Boolean,
    onMenuExpansionChange: (Boolean) -> Unit,
) {
    // This flag holds only the overflow dropdown's state. The in-row expansion is owned by
    // ShowcaseHdpToolbar.
    val menuExpanded = remember { mutableStateOf(false) }
    state.hdpToolbarProvider?.let {
        it.BuildInRowActions(
            style = contentColor,
            onUserEvent = eventHandler,
            maxItemsInRow = revision,
            expanded = showInRowActions,
            onExpand = onMenuExpansionChange,
            actions = state.toolbarItemEventMap,
            overflowActionToggle = {
                ShowcaseOverflowMenu(
                    state,
                    textMenuEvents = state.hdpToolbarState.textMenuEvents,
                    expanded = menuExpanded.value,
                    onExpandedChange =
                        remember(onMenuExpansionChange) {
                            {
                                // When the dropdown opens, the in-row actions are told to
                                // collapse. For example, opening the dropdown after the menu was
                                // expanded sets the parent's suppression to true. Closing the
                                // dropdown does not call the parent.
                                menuExpanded.value = it
                                if (menuExpanded.value) onMenuExpansionChange(false)
                            }
                        },
                    eventHandler = eventHandler,
                    icon = state.hdpToolbarState.overflowIcon,
                    content = {
                        ShowcaseAgentProfileIcon(
                            state.hdpToolbarState.overflowIcon as? AgentOverflowIcon,
                            onImageFailedToLoad = remember(eventHandler) { { imageUrl -> eventHandler(ShowcaseToolbarEvent.OnAgentImageFailedToLoad(imageUrl)) } },
                        )
                    },
                )
            },
        )
    }
}

/**
 * Combines the agent profile toggle with the text dropdown. Both are driven by the same expanded
 * value and change callback.
 */
@Composable
private fun ShowcaseOverflowMenu(
    state: ShowcaseHdpToolbarState,
    textMenuEvents: List<HdpToolbarEvent>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    icon: OverflowIcon? = null,
    content: @Composable () -> Unit,
) {
    // The profile toggle appears only when a profile type is set. The builder flag is true only
    // for ProfileType.BUILDER.
    state.profileType?.let {
        ShowcaseAgentProfileMenu(
            isOverflowMenuExpanded = expanded,
            isContactButtonAvailable = state.isContactButtonAvailable,
            onOverflowMenuExpansionStateChange = onExpandedChange,
            eventHandler = eventHandler,
            icon = icon,
            demoName = state.showcaseDemoName,
            isBuilder = it == ProfileType.BUILDER,
            content = { content() },
        )
    }
    // The dropdown is composed whether or not a profile type exists. Dismissing it reports false
    // through onExpandedChange.
    ShowcaseOverflowDropdownMenu(
        state,
        isExpanded = expanded,
        onDismissRequest = remember(onExpandedChange) { { onExpandedChange(false) } },
        events = textMenuEvents,
        eventHandler = eventHandler,
    )
}

/**
 * Turns each event into a menu item and builds the item with a title-cased label. Events that
 * resolve to no text are skipped.
 */
@Composable
private fun ShowcaseOverflowDropdownMenu(
    state: ShowcaseHdpToolbarState,
    isExpanded: Boolean,
    onDismissRequest: () -> Unit,
    events: List<HdpToolbarEvent>,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    state.hdpToolbarProvider?.let {
        it.BuildDropdownMenu(expanded = isExpanded, onDismissRequest = onDismissRequest) {
            events.forEach { event ->
                val menuItem =
                    if (event is ShowcaseHdpToolbarEvent.OnContactAgent) {
                        // Contact-agent events build their own item instead of using the map. When
                        // a name is present, the label is the title followed by the name, for
                        // example title "Agent" and name "Jo" give "Agent Jo". Without a name, the
                        // string resource is used.
                        ToolbarMenuItem(
                            textResId = R.string.showcase_hdp_toolbar_menu_contact_agent,
                            textStringOverride = event.professionalName?.let { agentName -> "${event.professionalTitle} $agentName" },
                        )
                    } else {
                        // Any other event is looked up in the toolbar's item map and gets null
                        // when it is not there.
                        state.toolbarItemEventMap[event]
                    }
                // An explicit override string wins over the resource id. If the item is null or
                // has neither, the event produces no row.
                val textString =
                    menuItem?.let { item ->
                        item.textStringOverride ?: item.textResId?.let { resId -> stringResource(resId) }
                    }
                    // there might be events in this list that aren't meant to launch dropdown menu items
                    // and are not used in the toolbarItemEventMap
                    ?: return@forEach
                val title = textString.titleCase()
                // Each item's click only dismisses the dropdown. The event itself is passed
                // separately so the provider's item can deliver it to the handler.
                val onClick = remember(onDismissRequest) { { onDismissRequest() } }
                state.hdpToolbarProvider!!.BuildDropdownMenuItem(title, event, eventHandler, onClick)
            }
        }
    }
}

/**
 * Capitalizes the first character of every space-separated word and leaves the other characters
 * alone. For example, "report a PROBLEM" becomes "Report A PROBLEM".
 */
private fun String.titleCase(): String {
    // Splitting on single spaces keeps runs of spaces as empty words, so the original spacing
    // comes back unchanged after the join.
    return split(" ").joinToString(" ") {
        it.replaceFirstChar { char -> char.titlecaseChar() }
    }
}
