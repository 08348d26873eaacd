/*
 * Draws the saved-homes top app bar from a state object and passes each tap to a callback supplied
 * by the caller. The public composable draws a shadowed bar with a neutral background. Its title
 * slot is a full-width Box, and the state's discoverability flag decides where the private pieces
 * sit inside it. When the flag is set, the action is at the start, the title is centred and an
 * account avatar is at the end. Otherwise the title is at the start, the action is at the end and
 * no avatar is drawn.
 */
package com.galvedex.android.save.homes.top.app.bar.impl.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.save.homes.top.app.bar.event.SavedHomesTopAppBarEvent
import com.galvedex.android.save.homes.top.app.bar.impl.R
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState

/**
 * The default onEvent does nothing, so taps change nothing unless the caller passes a handler.
 */
@Composable
public fun SavedHomesTopAppBar(
    modifier: Modifier = Modifier,
    state: SavedHomesTopAppBarState,
    onEvent: (SavedHomesTopAppBarEvent) -> Unit = {}
) {
    // The shadow is chained after the caller's modifier, so modifiers from the caller are applied
    // before it.
    StyledTopAppBar(
        modifier.shadow(elevation = Constellation.size.elevation.lg),
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.neutral,
            actionIconContentColor = Constellation.color.icon.action.hero
        ),
        title = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.tighter),
                contentAlignment = Alignment.Center
            ) {
                // Box alignment places each child on its own, not one after another, so each piece
                // keeps its edge whichever others are present.
                if (state.isAccountPageDiscoverabilityEnabled) {
                    ShowTopBarAction(
                        modifier = Modifier.align(Alignment.CenterStart),
                        state = state,
                        onEvent = onEvent
                    )
                    ShowTopBarTitle(
                        modifier = Modifier.align(Alignment.Center)
                    )
                    ShowAccountSettingsButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onEvent = onEvent
                    )
                } else {
                    // In this branch no account button is composed, so AccountSettingsClicked can
                    // only be sent while the discoverability flag is true.
                    ShowTopBarTitle(
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                    ShowTopBarAction(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        state = state,
                        onEvent = onEvent
                    )
                }
            }
        }
    )
}

@Composable
private fun ShowTopBarAction(
    modifier: Modifier = Modifier,
    state: SavedHomesTopAppBarState,
    onEvent: (SavedHomesTopAppBarEvent) -> Unit
) {
    // When topBarAction is null nothing is drawn here, but the title still renders in its aligned
    // place.
    state.topBarAction?.let { action ->
        val onClickAction = remember(action, onEvent) {
            {
                // The lambda captures the action now shown, so remember is keyed on action and
                // onEvent to rebuild it whenever either changes.
                onEvent.invoke(SavedHomesTopAppBarEvent.TopBarActionClicked(action))
            }
        }
        // The label is looked up from the action's string resource id, so actionLabel must name a
        // string resource.
        Text(
            modifier = modifier
                .clickable(onClick = onClickAction),
            text = stringResource(id = action.actionLabel),
            color = Constellation.color.text.action.hero
        )
    }
}

@Composable
private fun ShowTopBarTitle(
    modifier: Modifier = Modifier
) {
    // The title text comes from a fixed string resource and does not depend on any state.
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.saved_homes),
        textAlign = TextAlign.Center,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.headingXS
    )
}

@Composable
private fun ShowAccountSettingsButton(
    modifier: Modifier = Modifier,
    onEvent: (SavedHomesTopAppBarEvent) -> Unit
) {
    // The key is only onEvent, because the event sent carries no data.
    val onClickAccount = remember(onEvent) {
        {
            onEvent.invoke(SavedHomesTopAppBarEvent.AccountSettingsClicked)
        }
    }
    // Clipping to CircleShape before clickable keeps the click ripple inside the round avatar.
    IconAvatar(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClickAccount),
        avatarSize = AvatarSize.S,
        contentDescription = stringResource(id = R.string.profile_icon_content_description)
    )
}
