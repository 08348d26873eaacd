/*
 * Builds the conversation screen's top app bar, which has a small avatar loaded from photoUrl next
 * to the title, a back arrow on the left, and an optional overflow button on the right, all drawn
 * by StyledTopAppBar with the brand colors. Data flows one way, from the parameters into the slot
 * lambdas, and no state is held here. The caller supplies the click callbacks, and passing null
 * for onMoreMenuClick leaves the overflow button out entirely.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.R.string
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.compose.brandTopAppBarColors

/**
 * Both title and photoUrl are required. isElevated defaults to true, and onMoreMenuClick defaults
 * to null, which hides the overflow button.
 */
@Composable
fun ConversationTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    photoUrl: String,
    isElevated: Boolean = true,
    onNavigationIconClick: () -> Unit,
    onMoreMenuClick: (() -> Unit)? = null,
) {
    // The elevation token is read here in composable scope and captured by the lambda below, so
    // the shadow uses the small design-system elevation.
    val elevation = Constellation.size.elevation.sm
    // isElevated and the shadow block are handed to conditional, and the result replaces the
    // caller's modifier for the bar.
    val modifierWithElevation = modifier.conditional(isElevated) {
        this@conditional.shadow(elevation = elevation)
    }
    val colors = brandTopAppBarColors()
    StyledTopAppBar(
        modifier = modifierWithElevation,
        title = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Coil fetches the avatar image asynchronously. While it loads, a small icon-sized
                // spinner is shown. On success the image is drawn cropped to fill the avatar. On
                // any failure, such as an unreachable URL, the generic user-profile drawable is
                // shown instead.
                ImageAvatar(
                    avatarSize = AvatarSize.S,
                    imageContent = {
                        SubcomposeAsyncImage(
                            model = photoUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            loading = {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(Constellation.size.dimension.icon.sm)
                                )
                            },
                            success = {
                                SubcomposeAsyncImageContent()
                            },
                            error = {
                                Image(
                                    painter = painterResource(drawable.ic_cn_user_profile),
                                    contentDescription = null,
                                )
                            },
                            contentScale = ContentScale.Crop
                        )
                    }
                )
                // Long titles wrap to a second line and are cut with an ellipsis beyond that, so a
                // three-line name shows two lines ending in an ellipsis.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Constellation.textStyle.bodyBold
                )
            }
        },
        navigationIcon = {
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = drawable.ic_cn_arrow_left_filled,
                    iconContentDescription = stringResource(id = R.string.back_navigation_icon_content_desc)
                ),
                onClick = { onNavigationIconClick() },
                type = BareButtonColorType.Neutral
            )
        },
        extraContent = {
            onMoreMenuClick?.let {
                // This button is only composed when onMoreMenuClick is non-null. Here it is that
                // callback, so tapping the button invokes it directly.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = drawable.ic_cn_more_vertical_filled,
                        iconContentDescription = stringResource(string.more_menu_icon_button)
                    ),
                    onClick = { it() },
                    type = BareButtonColorType.Neutral
                )
            }
        },
        colors = colors
    )
}
