/*
 * Makes a composable clickable without the pressed ripple.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed gives each use of the modifier its own composition, so remember can keep one
 * interaction source per element across recompositions.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    // With indication null, presses draw no ripple but clicks still reach onClick.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
