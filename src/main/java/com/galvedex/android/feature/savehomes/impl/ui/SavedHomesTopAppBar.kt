/*
 * Draws the saved homes top app bar, using a Box in the bar's title slot to layer an optional left
 * text action at the start, the fixed heading in the center and a profile avatar at the end. The
 * composable holds no state of its own. It reads visibility and text from SavedHomesTopAppBarState
 * and reports taps to the caller only through onUiEvent, whose default does nothing.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.galvedex.android.feature.savehomes.impl.R
import com.galvedex.android.feature.savehomes.ui.event.SavedHomesTopAppBarEvent
import com.galvedex.android.feature.savehomes.ui.state.SavedHomesTopAppBarState
import com.galvedex.android.ui.base.R as BaseR

/**
 * Top navigation bar for saved homes screens, containing an optional left action, the title,
 * and the profile avatar.
 *
 * @param state State object containing visibility and text for the left action
 * @param onUiEvent Callback to handle UI events like button clicks
 */
@Composable
fun SavedHomesTopAppBar(
    modifier: Modifier = Modifier,
    state: SavedHomesTopAppBarState,
    onUiEvent: (SavedHomesTopAppBarEvent) -> Unit = {},
) {
    // The title slot holds the whole row, so the three children are placed by Box alignment rather
    // than by the bar's own navigation and action slots. The caller's modifier gets a
    // large-elevation shadow here.
    StyledTopAppBar(
        modifier = modifier.shadow(Constellation.size.elevation.lg),
        title = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.tighter),
                contentAlignment = Alignment.Center,
            ) {
                // When showLeftAction is false, nothing is drawn at the start. The heading stays
                // centered either way because it is aligned to the Box center, not laid out after
                // this text.
                if (state.showLeftAction) {
                    // Unlike the fixed heading, this label comes from state, and tapping it sends
                    // LeftActionClicked.
                    Text(
                        text = state.leftActionText,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clickable(
                                onClick = {
                                    onUiEvent(
                                        SavedHomesTopAppBarEvent.LeftActionClicked,
                                    )
                                },
                            ),
                        color = Constellation.color.text.action.hero,
                    )
                }
                // The heading always shows the saved_homes string resource and does not depend on
                // the state.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.saved_homes),
                    color = Constellation.color.text.neutral,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.headingXS,
                )
                // The avatar is always shown at the end of the row. Because clip comes before
                // clickable, the touch indication is confined to the circle.
                IconAvatar(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clip(CircleShape)
                        .clickable {
                            // This is the only event that leads to account settings, handled by
                            // SavedHomesViewModel.onUiEvent.
                            onUiEvent(SavedHomesTopAppBarEvent.AccountSettingsClicked)
                        },
                    avatarSize = AvatarSize.S,
                    contentDescription = stringResource(BaseR.string.profile_icon_content_description),
                )
            }
        },
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.neutral,
            navigationIconContentColor = Constellation.color.icon.action.hero,
        ),
    )
}
