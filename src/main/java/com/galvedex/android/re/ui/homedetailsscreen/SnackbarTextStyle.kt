/*
 * Builds the snackbar text style inside composition by copying the theme's small body style and
 * overriding only its color.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Text style for snackbar text: small body text in the neutral on-impact color.
 */
internal object SnackbarTextStyle {
    @Composable
    operator fun invoke(): TextStyle {
        return Constellation.textStyle.bodySmall.copy(
            color = Constellation.color.text.onImpact.neutral
        )
    }
}
