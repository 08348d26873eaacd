/*
 * Wraps the design system's outlined button as a full-width view-more button whose label, enabled
 * flag and click action come from the caller.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

/**
 * With the defaults, a caller that passes only the text gets a disabled button with a no-op click.
 */
@Composable
internal fun AgentFinderViewMore(
    buttonText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The padding comes after fillMaxWidth, so the inset sits inside the full width, and nothing
    // pads the top.
    StyledOutlinedButton(
        state = ButtonState(
            text = buttonText,
            enabled = enabled
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            ),
        onClick = onClick
    )
}
