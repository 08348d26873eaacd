/*
 * Shows one media-upload error action as a full-width button. Secondary actions get the bare style
 * and all others get the filled style. Both branches build the same ButtonState from the state's
 * text, progress and enabled flags. A click hands the state's own action back through onClick, so
 * the caller decides what the click does.
 */
package com.galvedex.android.messaging.media.presentation.ui.mediaerror

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.messaging.media.model.MediaErrorAction

@Composable
fun ErrorButton(
    buttonState: ErrorButtonUiState,
    onClick: (MediaErrorAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only isSecondary picks the style. Every other field reaches the button unchanged.
    if (buttonState.isSecondary) {
        StyledBareButton(
            state = ButtonState(
                text = buttonState.text,
                inProgress = buttonState.inProgress,
                enabled = buttonState.enabled
            ),
            modifier = modifier.fillMaxWidth(),
            onClick = { onClick(buttonState.action) },
        )
    } else {
        StyledFilledButton(
            state = ButtonState(
                text = buttonState.text,
                inProgress = buttonState.inProgress,
                enabled = buttonState.enabled
            ),
            modifier = modifier.fillMaxWidth(),
            onClick = { onClick(buttonState.action) },
        )
    }
}
