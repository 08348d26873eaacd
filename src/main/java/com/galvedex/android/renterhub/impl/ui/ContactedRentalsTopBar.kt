/*
 * Draws the contacted-rentals app bar on top of StyledTopAppBar, with the title taken from the
 * state. The state's flags decide whether the back arrow and the account-settings avatar appear.
 * The action items and both click callbacks are passed straight through to the bar.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsTopBarState

@Composable
fun ContactedRentalsTopBar(
    state: ContactedRentalsTopBarState,
    actionItems: List<TopAppBarActionItem>,
    modifier: Modifier = Modifier,
    onAccountSettingsButtonClicked: () -> Unit = {},
    onBackButtonIconClicked: () -> Unit,
) {
    StyledTopAppBar(
        title = state.topBarTitle,
        navigationIconRes = state.takeIf { it.showBackButton }
            ?.let { R.drawable.ic_cn_arrow_left_outline },
        extraContent = {
            if (state.showAccountSettings) {
                IconAvatar(
                    avatarSize = AvatarSize.S,
                    modifier = modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .clip(CircleShape)
                        .clickable(onClick = onAccountSettingsButtonClicked),
                )
            }
        },
        actionItems = actionItems,
        onNavigationClick = onBackButtonIconClicked,
        colors = getTopAppBarColors(
            navigationIconContentColor = Constellation.color.icon.action.hero,
        ),
    )
}
