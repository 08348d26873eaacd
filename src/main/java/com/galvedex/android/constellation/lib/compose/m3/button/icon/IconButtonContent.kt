/*
 * Renders what sits inside an icon button, choosing between an indeterminate spinner and a tinted
 * icon from the IconButtonState. The caller passes both the enabled and disabled colors, and the
 * state picks which one applies.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/**
 * Content of an icon button: a progress indicator while the state is in progress,
 * otherwise the state's icon tinted by its enabled state.
 */
@Composable
fun IconButtonContent(
    state: IconButtonState,
    contentColor: Color,
    disabledContentColor: Color,
    modifier: Modifier = Modifier,
) {
    // inProgress is checked before enabled, so a state that is both in progress and disabled still
    // shows the spinner.
    if (state.inProgress) {
        // The spinner ignores the passed modifier and always uses the medium icon size, always
        // colored with contentColor.
        IndeterminateCircularProgressIndicator(
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            color = contentColor,
            strokeWidth = Constellation.size.border.thick,
        )
    } else {
        // Only the icon receives the caller's modifier, such as a size.
        Icon(
            painter = painterResource(state.iconResId),
            contentDescription = state.iconContentDescription,
            modifier = modifier,
            tint = if (state.enabled) {
                contentColor
            } else {
                disabledContentColor
            },
        )
    }
}
