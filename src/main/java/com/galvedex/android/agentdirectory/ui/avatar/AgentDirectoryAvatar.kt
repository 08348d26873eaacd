/*
 * Draws an agent's avatar as a large image avatar, with the photo and a company-logo badge both
 * loaded from URLs through Coil. AgentDirectoryAvatar reads both URLs from the model and passes
 * them to the photo and badge composables. The photo falls back to a user icon when loading fails,
 * while the badge draws nothing without a usable logo URL.
 */
package com.galvedex.android.agentdirectory.ui.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import com.galvedex.android.agentdirectory.model.avatar.AgentDirectoryAvatarModel
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

/**
 * Both descriptions default to null, which leaves the photo and logo without accessibility labels.
 */
@Composable
public fun AgentDirectoryAvatar(
    modifier: Modifier = Modifier,
    agentDirectoryAvatarModel: AgentDirectoryAvatarModel,
    avatarDescription: String? = null,
    logoDescription: String? = null
) {
    // wrapContentSize lets the avatar keep its own measured size when the caller's modifier allows
    // more room.
    Box(
        modifier = modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The size is fixed at L, and callers cannot change it through this function.
        ImageAvatar(
            avatarSize = AvatarSize.L,
            badge = {
                CompanyLogoBadge(
                    imageUrl = agentDirectoryAvatarModel.logoUrl,
                    contentDescription = logoDescription
                )
            },
            imageContent = {
                AvatarContent(
                    imageUrl = agentDirectoryAvatarModel.imageUrl,
                    contentDescription = avatarDescription
                )
            }
        )
    }
}

/**
 * The tint reaches only the fallback icon and never a loaded photo.
 */
@Composable
public fun AvatarContent(
    imageUrl: String?,
    contentDescription: String?,
    tint: Color = Constellation.color.icon.subtle
) {
    // The subcomposing variant lets the error slot hold a composable Icon, and that icon reuses
    // the photo's description so the fallback is announced the same way.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        // Falls back to a generic user icon when the image fails to load
        error = {
            Icon(
                painter = painterResource(R.drawable.ic_cn_user_filled),
                contentDescription = contentDescription,
                tint = tint
            )
        }
    )
}

@Composable
private fun CompanyLogoBadge(imageUrl: String?, contentDescription: String?) {
    // A null or blank URL skips composition entirely, so the badge slot stays empty instead of
    // trying a load.
    if (imageUrl.isNullOrBlank()) return
    // Crop at the large icon dimension, clipped to a circle, makes non-square logos lose their
    // edges rather than show letterbox gaps.
    AsyncImage(
        modifier = Modifier
            .size(Constellation.size.dimension.icon.lg)
            .clip(CircleShape),
        model = imageUrl,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
    )
}
