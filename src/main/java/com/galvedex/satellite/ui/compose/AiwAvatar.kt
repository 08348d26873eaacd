package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize

/**
 * The AI assistant's avatar at the given size: the given image, or the Elise AI picture that
 * follows the system dark setting when there is none.
 */
@Composable
fun AiwAvatar(image: (@Composable () -> Unit)?, size: AvatarSize) {
    Box(
        modifier = Modifier.size(dimensionResource(size.avatarSizeRes)),
        contentAlignment = Alignment.Center
    ) {
        (image ?: `ComposableSingletons$DisplayMessageAvatarKt`.`lambda$135057133`)()
    }
}
