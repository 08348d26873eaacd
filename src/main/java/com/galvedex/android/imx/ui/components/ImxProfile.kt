/*
 * Renders the agent and photographer profile blocks for the image viewer. Two public entry points
 * turn nullable state objects into one private column layout: a circular avatar, a header, the
 * name, an optional brokerage line, a premier-agent line and a profile link. ImxProfileAvatar
 * loads the image asynchronously from a generic placeholder and keeps in saved state whether the
 * placeholder is still shown and whether its border stays. Profile-link clicks, and agent avatar
 * load failures, leave as InternalImxEvent values through the caller's callback.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.event.telemetry.OnAgentImageFailedToLoad
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.PhotographerProfileState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.ui.base.extensions.isTouchExplorationEnabled

@Composable
fun ImxAgentProfile(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    state: AgentProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // A null state renders nothing and sends no event.
    if (state == null) return
    // The trailing lambda becomes onAvatarLoadFailed, so agent profiles are the ones that report
    // image failures here. keepPlaceholder stays at its default of true.
    ImxProfile(
        modifier = modifier,
        horizontal = horizontal,
        type = ProfileType.AGENT,
        name = state.name,
        header = stringResource(R.string.nimx_listed_by_header),
        avatarUrl = state.avatarUrl,
        profileUrl = state.profileUrl,
        premierAgent = state.isPremierAgent,
        brokerageName = state.brokerageName,
        onInternalImxEvent = onInternalImxEvent
    ) {
        // The URL comes from the captured state rather than the callback argument. Both hold
        // state.avatarUrl here.
        onInternalImxEvent(InternalImxEvent.OnTelemetryEvent(OnAgentImageFailedToLoad(state.avatarUrl)))
    }
}

@Composable
fun ImxProfileAvatar(
    type: ProfileType,
    name: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    showShimmer: Boolean = false,
    size: AvatarSize? = AvatarSize.L,
    keepPlaceholder: Boolean = true,
    onClick: (() -> Unit)? = null,
    onAvatarLoadFailed: ((String?) -> Unit)? = null
) {
    Box(modifier = modifier.wrapContentSize()) {
        // The description string is chosen by profile type and embeds the name, so screen readers
        // identify whose picture it is.
        val avatarDescription: String =
            when (type) {
                ProfileType.AGENT ->
                    stringResource(R.string.nimx_profile_agent_avatar_description, name)
                ProfileType.PHOTOGRAPHER ->
                    stringResource(R.string.nimx_profile_photographer_avatar_description, name)
            }

        // Tracks whether we should show border for placeholder avatar
        var showBorder by rememberSaveable { mutableStateOf(true) }
        // Tracks whether we're currently showing the placeholder avatar
        var isPlaceholder by rememberSaveable { mutableStateOf(true) }

        // The avatar becomes clickable only after AsyncImage reports success or error, because
        // both paths set isPlaceholder to false. A still-loading avatar ignores clicks even when
        // onClick is given.
        val clickable = onClick != null && !isPlaceholder

        // The shimmer is considered only while the placeholder is showing. After any load result,
        // animationsEnabled is false and the shimmer branch below is skipped.
        val animationsEnabled = if (isPlaceholder) LocalContext.current.areAnimationsEnabled() else false
        // The shimmer is also suppressed while touch exploration is on.
        val showShimmerIfEnabled = animationsEnabled && !LocalContext.current.isTouchExplorationEnabled()

        // The border is applied before the circular clip. The clickable comes after the clip, so
        // its click feedback is drawn inside the circle.
        var imageModifier =
            Modifier
                .conditional(showBorder) {
                    border(
                        width = dimensionResource(R.dimen.nimx_avatar_badge_border),
                        Constellation.color.border.mutedAlt,
                        shape = CircleShape
                    )
                }
                .clip(CircleShape)
                .conditional(clickable) {
                    clickable(onClickLabel = stringResource(R.string.nimx_ally_agent_avatar_click_label)) {
                        onClick?.invoke()
                    }
                }
        val border: Color = Constellation.color.border.mutedAlt

        // All four conditions must hold. For example, with showShimmer true and an image already
        // loaded, isPlaceholder is false and no shimmer is added.
        if (showShimmer && showShimmerIfEnabled) {
            imageModifier =
                imageModifier
                    .drawBehind {
                        // The radius is the larger side of the drawing area, so the circle covers
                        // the whole box. The earlier clip trims it back to the avatar circle.
                        drawCircle(color = border, radius = this.size.maxDimension)
                    }
                    .loadingShimmer()
        }

        // A null size falls back to L, the same as the default.
        ImageAvatar(
            avatarSize = size ?: AvatarSize.L,
            {
                // One painter serves as placeholder, error and fallback, so a null or failing URL
                // still shows the generic avatar.
                val placeholder = painterResource(ConstellationR.drawable.ic_cn_avatar)
                // On error the border stays and the failure callback receives the URL that was
                // requested. On success the border is removed only when keepPlaceholder is false.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = avatarDescription,
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    onSuccess = {
                        isPlaceholder = false
                        if (!keepPlaceholder) {
                            // Photographer profiles pass keepPlaceholder as false, so their loaded
                            // photo drops the border. Agent avatars keep it.
                            showBorder = false
                        }
                    },
                    onError = {
                        isPlaceholder = false
                        onAvatarLoadFailed?.invoke(avatarUrl)
                    },
                    contentScale = ContentScale.FillBounds
                )
            },
            modifier = imageModifier,
        )
    }
}

@Composable
private fun ImxProfile(
    modifier: Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    type: ProfileType,
    name: String?,
    header: String,
    avatarUrl: String?,
    profileUrl: String? = null,
    premierAgent: Boolean = false,
    brokerageName: String? = null,
    keepPlaceholder: Boolean = true,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onAvatarLoadFailed: ((String?) -> Unit)? = null,
) {
    // A null name hides the whole profile, including the avatar and link, even when those values
    // exist.
    if (name == null) return
    // Full width is applied before the caller's modifier so the caller can still narrow it. Merged
    // descendants let accessibility services read the column as one node.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier).semantics(mergeDescendants = true) {},
        horizontalAlignment = horizontal
    ) {
        // The avatar is always centered, whatever horizontal alignment is passed. No onClick is
        // supplied here, so profile avatars are never clickable.
        ImxProfileAvatar(
            type = type,
            name = name,
            avatarUrl = avatarUrl,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Constellation.size.spacing.default),
            keepPlaceholder = keepPlaceholder,
            onAvatarLoadFailed = onAvatarLoadFailed,
        )

        // The header is a caller-supplied string resource, for example the "listed by" or
        // "photographed by" text.
        Text(text = header, style = Constellation.textStyle.bodySmall)
        // Long names are cut to one line with an ellipsis.
        Text(
            text = name,
            style = Constellation.textStyle.headingXS,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The brokerage line appears only when a name is given, which the agent path supplies.
        if (brokerageName != null) {
            Text(
                text = brokerageName,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // premierAgent defaults to false, so the photographer path never shows this line.
        if (premierAgent) {
            Text(
                text = stringResource(R.string.nimx_premier_agent_text),
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Without a profile URL no link is drawn.
        if (profileUrl != null) {
            ImxProfileLinkText(
                profileUrl = profileUrl,
                onInternalImxEvent = onInternalImxEvent
            )
        }
    }
}

@Composable
private fun ImxProfileLinkText(
    profileUrl: String,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // The whole row, text and icon together, is a single button. Clicking it emits
    // OnProfileClicked with the URL and leaves opening it to the event receiver.
    Row(
        modifier = Modifier.clickable(role = Role.Button) {
            onInternalImxEvent(InternalImxEvent.OnProfileClicked(profileUrl))
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.nimx_view_profile_link_text),
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tightest
                ),
            style = Constellation.textStyle.body.copy(textDecoration = TextDecoration.Underline)
        )
        // The icon has no description, so the underlined text alone labels the button.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_external_outline),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.nimx_external_link_icon_size)),
            tint = Constellation.color.text.neutral
        )
    }
}

@Composable
fun ImxPhotographerProfile(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    state: PhotographerProfileState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // No onAvatarLoadFailed is passed, so photographer image failures are not reported.
    if (state == null) return
    // brokerageName, premierAgent and profileUrl keep their defaults, so only the avatar, header
    // and name appear.
    ImxProfile(
        modifier = modifier,
        horizontal = horizontal,
        type = ProfileType.PHOTOGRAPHER,
        name = state.name,
        header = stringResource(R.string.nimx_photographed_by_header),
        avatarUrl = state.avatarUrl,
        keepPlaceholder = false,
        onInternalImxEvent = onInternalImxEvent
    )
}
