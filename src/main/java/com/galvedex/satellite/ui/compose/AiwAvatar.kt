package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.satellite.R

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
        if (image != null) {
            image()
        } else {
            Image(
                painterResource(if (isSystemInDarkTheme()) R.drawable.elise_ai_dark else R.drawable.elise_ai_light),
                stringResource(R.string.elise_ai_avatar)
            )
        }
    }
}
