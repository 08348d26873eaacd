/*
 * Renders the conversation screen's top bar: a bold single-line title that ellipsizes, a back
 * arrow that calls the caller's navigation callback, and optional trailing actions. The trailing
 * area depends on two independent inputs: state.showAccountSettings adds a clickable profile
 * avatar, and a non-null onMoreClick adds an overflow-menu button after it. Colors come from the
 * brand palette, and the bar draws a small elevation shadow.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.compose.brandTopAppBarColors

/**
 * onNavigationIconClick has no default, so every caller must supply back handling. onAvatarClick
 * defaults to a no-op, so an avatar enabled only through state is still clickable and shows a
 * ripple but does nothing.
 */
@Composable
fun MessageTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    state: MessageTopAppBarState = MessageTopAppBarState(),
    onAvatarClick: () -> Unit = {},
    onNavigationIconClick: () -> Unit,
    onMoreClick: (() -> Unit)? = null
) {
    // The caller's modifier is kept and the shadow is chained after it, so the caller's layout
    // settings still apply to the whole bar.
    StyledTopAppBar(
        modifier = modifier.shadow(elevation = Constellation.size.elevation.sm),
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontFamily = Constellation.textStyle.headingXL.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = ConstellationR.drawable.ic_cn_arrow_left_outline,
                    iconContentDescription = stringResource(R.string.back_navigation_icon_content_desc)
                ),
                onClick = onNavigationIconClick
            )
        },
        extraContent = {
            if (state.showAccountSettings) {
                // Clip comes before clickable so the touch ripple stays inside the circle. The
                // avatar starts from a fresh Modifier, so the caller's modifier does not apply
                // to it.
                IconAvatar(
                    avatarSize = AvatarSize.S,
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .clip(CircleShape)
                        .clickable(onClick = onAvatarClick),
                    contentDescription = stringResource(R.string.profile_icon_content_description)
                )
            }
            if (onMoreClick != null) {
                // A null onMoreClick removes this button entirely instead of showing a disabled
                // one. When both actions are shown, the avatar comes first in extraContent.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = ConstellationR.drawable.ic_cn_more_filled,
                        iconContentDescription = stringResource(ConstellationR.string.more_menu_icon_button)
                    ),
                    onClick = onMoreClick
                )
            }
        },
        colors = brandTopAppBarColors()
    )
}
