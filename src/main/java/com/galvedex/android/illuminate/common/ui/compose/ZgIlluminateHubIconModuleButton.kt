/*
 * Draws an icon-only module button as a circular, tinted icon that passes its navigation action to
 * onAction when tapped, and draws nothing when that action is absent.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Compose UI for [ZgIlluminateHubModuleButton.IconOnly]
 */
@Composable
fun ZgIlluminateHubIconModuleButton(
    modifier: Modifier = Modifier,
    button: ZgIlluminateHubModuleButton.IconOnly,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Nothing is drawn when navAction is null, so onAction is only ever called with a non-null
    // action.
    button.navAction ?: return

    // The tap handler reads button.navAction again, relying on the early return above to have
    // already ruled out null.
    IconButton(
        onClick = { onAction(button.navAction) },
        modifier = modifier,
    ) {
        // Modifier order matters here: clip comes before background, so the tertiary fill is
        // circular, and padding comes after background, so the fill also spans the extra-small
        // spacing around the icon.
        Icon(
            painter = painterResource(button.icon.iconRes),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .background(ConstellationTheme.colors.backgroundTertiary)
                .padding(ConstellationTheme.dimen.spacingXSmall),
            tint = ConstellationTheme.colors.brandPrimary
        )
    }
}
