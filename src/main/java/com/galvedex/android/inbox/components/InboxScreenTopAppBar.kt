/*
 * Builds the inbox top app bar, with a fixed localized title and a small avatar in the actions
 * slot. Tapping the avatar calls onAvatarClick. No state is kept, so the caller decides what the
 * avatar click does.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.inbox.impl.R

@Composable
fun InboxTabTopAppBar(
    modifier: Modifier = Modifier,
    onAvatarClick: () -> Unit
) {
    // Only the container color is replaced, with the neutral background, and the other colors keep
    // the TopAppBar defaults.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Constellation.color.bg.neutral
    )
    // In the avatar's modifier chain, padding comes before clip and clickable. This keeps the end
    // spacing outside the circular tap area, and the click feedback stays inside the circle.
    TopAppBar(
        title = { Text(stringResource(R.string.inbox_tab_top_app_bar_title)) },
        modifier = modifier,
        actions = {
            IconAvatar(
                avatarSize = AvatarSize.S,
                modifier = Modifier
                    .testTag("InboxTabTopAppBar.BASE_TEST_TAG.AVATAR_ICON")
                    .padding(end = Constellation.size.spacing.default)
                    .clip(CircleShape)
                    .clickable(onClick = onAvatarClick)
            )
        },
        colors = colors
    )
}
