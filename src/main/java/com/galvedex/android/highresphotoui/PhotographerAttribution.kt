/*
 * Renders a compact attribution chip for a high-resolution photo: a tappable row that switches
 * between an HD icon alone and the photographer's avatar and underlined name beside that icon,
 * with animated transitions. The expanded flag is seeded from isExpanded. Taps flip it locally and
 * report the new value through onExpandChanged. A one-time onViewed callback fires on first
 * composition, guarded by saved state. The avatar is loaded with Coil, showing a shimmering
 * placeholder while loading, a static one on failure, and reporting the failed URL.
 */
package com.galvedex.android.highresphotoui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.size.Size
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.ui.base.extensions.isTouchExplorationEnabled

/**
 * Photographer attribution
 *
 */
@Composable
fun PhotographerAttribution(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    name: String,
    imageUrl: String?,
    showBackground: Boolean = true,
    enter: EnterTransition = fadeIn(initialAlpha = 0.0f) + expandHorizontally(
        animationSpec = tween(1200)
    ),
    exit: ExitTransition = fadeOut(targetAlpha = 0.0f) + shrinkHorizontally(
        animationSpec = tween(1200)
    ),
    onExpandChanged: (Boolean) -> Unit,
    onPhotographerClick: () -> Unit,
    onImageFailedToLoad: (url: String?) -> Unit,
    onViewed: () -> Unit = {}
) {
    // Keyed on isExpanded, so when the caller passes a different value the local state is
    // recreated from it and earlier taps are discarded; while the argument stays the same, only
    // taps change this state.
    val expanded = remember(isExpanded) { mutableStateOf(isExpanded) }

    // rememberSaveable keeps the flag across activity recreation such as rotation, so onViewed is
    // not reported again when the screen is rebuilt from saved state.
    val hasBeenViewed = rememberSaveable { mutableStateOf(false) }
    // The Unit key runs the effect only when this composable enters composition, and the flag
    // check skips the callback if restored state shows it already fired.
    LaunchedEffect(Unit) {
        if (!hasBeenViewed.value) {
            hasBeenViewed.value = true
            onViewed()
        }
    }

    // The click label follows the current state, so accessibility services announce the action a
    // tap on the chip would perform next, expanding or collapsing it.
    val contentDescription = if (expanded.value) {
        stringResource(R.string.high_res_photographer_attribution_expanded_ally_click_label)
    } else {
        stringResource(R.string.high_res_photographer_attribution_collapsed_ally_click_label)
    }
    val expandableInteractionSource = remember { MutableInteractionSource() }
    // Clickable is applied before background and padding, so the whole chip, padded area included,
    // is the tap target; indication null removes the ripple. The handler flips the state first, so
    // onExpandChanged receives the new value, for example true after tapping a collapsed chip.
    val backgroundStyle = modifier
        .clickable(
            interactionSource = expandableInteractionSource,
            indication = null,
            onClickLabel = contentDescription,
            onClick = {
                expanded.value = !expanded.value
                onExpandChanged(expanded.value)
            }
        )
        .conditional(showBackground) {
            // Applied only when showBackground is true; otherwise the chip has no fill but stays
            // clickable.
            background(
                Constellation.color.bg.softest,
                RoundedCornerShape(Constellation.size.radius.obj.soft),
            )
        }

    // Padding comes after the background in the chain, so it acts as inner spacing inside the
    // rounded fill.
    Row(
        modifier = backgroundStyle
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tightest
            )
            .testTag("PHOTOGRAPHER_ATTRIBUTION_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill false lets the expanded part take only the width it needs and shrink
        // when space is short, so a long name ellipsizes instead of pushing the HD icon out. With
        // the default transitions, expanding and collapsing each take 1200 ms.
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier.weight(1f, fill = false),
            enter = enter,
            exit = exit,
        ) {
            // This inner row has its own clickable, so taps on the avatar or name call
            // onPhotographerClick rather than toggling the chip.
            val photographerInteractionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = photographerInteractionSource,
                        indication = null,
                        onClickLabel = stringResource(R.string.high_res_photographer_attribution_website_ally_click_label),
                        onClick = onPhotographerClick,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PhotographerLogo(imageUrl, name, onImageFailedToLoad)
                // The bodyXS line height on a bodySmall style keeps a two-line name compact;
                // longer names are cut with an ellipsis.
                Text(
                    text = name,
                    modifier = Modifier.padding(
                        horizontal = Constellation.size.spacing.tighter,
                    ),
                    style = Constellation.textStyle.bodySmall,
                    textDecoration = TextDecoration.Underline,
                    lineHeight = Constellation.textStyle.bodyXS.lineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
        // Sits outside AnimatedVisibility, so the HD icon shows in both states and is the only
        // content when collapsed.
        Icon(
            painter = painterResource(R.drawable.ic_hd),
            contentDescription = stringResource(R.string.high_res_photographer_attribution_hd_icon_content_description),
            modifier = Modifier
                .padding(
                    vertical = Constellation.size.spacing.tightest,
                ),
        )
    }
}

/**
 * Circular bordered placeholder for the avatar. It shimmers only when shouldAnimate is true,
 * system animations are enabled and touch exploration is off; for example, loading with a screen
 * reader active gives a static placeholder.
 */
@Composable
internal fun ImageAvatarPlaceHolder(shouldAnimate: Boolean, size: AvatarSize = AvatarSize.S) {
    val avatarSize = dimensionResource(size.avatarSizeRes)
    // When shouldAnimate is false the system animation setting is not queried at all.
    val animationsEnabled = if (shouldAnimate) LocalContext.current.areAnimationsEnabled() else false
    val shouldAnimateShimmer = animationsEnabled && !LocalContext.current.isTouchExplorationEnabled()
    val modifier =
        Modifier
            .border(
                width = Constellation.size.border.thick,
                color = Constellation.color.border.mutedAlt,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .conditional(shouldAnimateShimmer) {
                loadingShimmer()
            }
    // The border is drawn by the modifier above, so the avatar's own border colour is set
    // invisible; the generic avatar icon is sized to half the avatar diameter.
    ImageAvatar(
        avatarSize = size,
        imageContent = {
            Icon(
                painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar),
                contentDescription = null,
                modifier = Modifier
                    .height(avatarSize / 2)
                    .padding(
                        horizontal = 0.dp,
                        vertical = 0.dp,
                    ),
                tint = Color.Unspecified,
            )
        },
        modifier = modifier,
        backgroundColor = Constellation.color.bg.softest,
        borderColor = Constellation.color.bg.invisible,
    )
}

@Composable
private fun PhotographerLogo(url: String?, name: String, onImageFailedToLoad: (url: String?) -> Unit) {
    // Size.ORIGINAL asks Coil to load the image at its source dimensions instead of scaling it to
    // the display slot; a null url is passed through unchanged.
    val request = ImageRequest.Builder(LocalContext.current).data(url).size(Size.ORIGINAL).build()
    // onError hands back the same url that was requested, null included, so the caller can tell
    // which image failed.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = stringResource(R.string.high_res_photographer_avatar_description, name),
        modifier = Modifier.size(Constellation.size.dimension.icon.lg),
        loading = { ImageAvatarPlaceHolder(shouldAnimate = true) },
        success = { SubcomposeAsyncImageContent() },
        error = { ImageAvatarPlaceHolder(shouldAnimate = false) },
        onError = { onImageFailedToLoad(url) },
    )
}
