package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Lambdas used with [BuyingPowerSnackBar]
 */
@Suppress("ClassName")
internal object `ComposableSingletons$BuyingPowerSnackBarKt` {
    /**
     * Lambda: White close icon
     */
    internal val `lambda$1176014315`: @Composable () -> Unit = {
        val constellationTheme = ConstellationTheme.colors

        Icon(
            painter = rememberVectorPainter(image = Icons.Rounded.Close),
            contentDescription = null,
            modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium),
            tint = constellationTheme.white
        )
    }

    /**
     * Lambda: [BuyingPowerSnackBar] showing a saved confirmation
     */
    private val `lambda$-1513963524`: @Composable () -> Unit = {
        val constellationColors = ConstellationTheme.colors

        BuyingPowerSnackBar(
            message = "Your updates were saved!",
            iconBckgTint = constellationColors.green600,
            icon = rememberVectorPainter(image = Icons.Rounded.CheckCircle),
            actionOnClick = {}
        )
    }
}
