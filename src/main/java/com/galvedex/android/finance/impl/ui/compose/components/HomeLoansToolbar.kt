/*
 * Draws the home loans top app bar with a one-line localized title and, when asked, a clickable
 * profile avatar. A tap on the avatar is passed up through onEvent as a HomeLoansToolbarEvent, so
 * the caller decides what follows. isFlat decides whether the bar casts a shadow.
 */
package com.galvedex.android.finance.impl.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.finance.resolver.R

@Composable
fun HomeLoansToolbar(
    isFlat: Boolean = false,
    showAvatar: Boolean = false,
    onEvent: (HomeLoansToolbarEvent) -> Unit = {}
) {
    // A flat bar gets the bare Modifier. Otherwise a small-elevation shadow sets the bar apart
    // from the content below.
    val modifier = if (isFlat) {
        Modifier
    } else {
        Modifier.shadow(elevation = ConstellationTheme.dimen.elevationSmall)
    }

    // Both branches give headingXS in the neutral text color, so isFlat changes only the shadow.
    val (titleTextStyle, textColor) = if (isFlat) {
        Constellation.textStyle.headingXS to Constellation.color.text.neutral
    } else {
        Constellation.textStyle.headingXS to Constellation.color.text.neutral
    }

    StyledTopAppBar(
        modifier = modifier,
        title = {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With maxLines = 1 and the default overflow, a long title is cut off rather than
                // wrapped onto a second line.
                Text(
                    color = textColor,
                    text = stringResource(id = R.string.zg_illuminate_home_loans_tab_lite_toolbar_title),
                    maxLines = 1,
                    style = titleTextStyle
                )
            }
        },
        extraContent = {
            if (showAvatar) {
                val tint = Constellation.color.icon.onImpact.neutral
                val contentDescription = stringResource(id = R.string.profile_icon_content_description)

                // Modifier order matters here. The padding sits outside the tap target, and
                // clipping before clickable keeps the touch ripple inside the circle.
                IconAvatar(
                    avatarSize = AvatarSize.S,
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .clip(CircleShape)
                        .clickable {
                            // With the default onEvent, which does nothing, this tap has no
                            // effect.
                            onEvent(HomeLoansToolbarEvent.AccountSettingsClicked)
                        },
                    contentDescription = contentDescription,
                    iconColor = tint,
                )
            }
        }
    )
}
