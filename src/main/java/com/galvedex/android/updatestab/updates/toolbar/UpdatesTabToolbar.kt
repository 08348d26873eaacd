/*
 * Draws the updates tab's top app bar from a UpdatesTabToolbarState, with a shadow added to the
 * caller's modifier. When showAccountSettings is true, a small circular avatar sits in the bar's
 * extra content. Tapping the avatar wraps OnAccountSettings in an OnToolbarEvent and passes it to
 * eventHandler, so the caller handles navigation.
 */
package com.galvedex.android.updatestab.updates.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.updatestab.UpdatesTabToolbarEvent
import com.galvedex.android.updatestab.UpdatesTabToolbarState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

@Composable
fun UpdatesTabToolbar(
    state: UpdatesTabToolbarState,
    modifier: Modifier = Modifier,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
) {
    // The elevation shadow goes only on the bar itself, through shadowModifier.
    val shadowModifier = modifier.shadow(Constellation.size.elevation.lg)
    StyledTopAppBar(
        title = state.title,
        modifier = shadowModifier,
        extraContent = {
            if (state.showAccountSettings) {
                IconAvatar(
                    avatarSize = AvatarSize.S,
                    modifier = modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .clip(CircleShape)
                        .clickable(
                            onClick = remember(eventHandler) {
                                {
                                    eventHandler(
                                        UpdatesTabUiEvent.OnToolbarEvent(
                                            UpdatesTabToolbarEvent.OnAccountSettings
                                        )
                                    )
                                }
                            }
                        ),
                    contentDescription = stringResource(id = R.string.profile_icon_content_description)
                )
            }
        }
    )
}
