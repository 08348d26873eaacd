/*
 * Renders a footer: an elevated Surface holding one full-width filled button whose label comes
 * from string resources and which shows loading while isLoading is true. A click is passed upward
 * as ViewEvent.CallToActionClicked through onEvent, so the footer keeps no state of its own.
 */
package com.galvedex.android.abad.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.abad.impl.R
import com.galvedex.android.abad.viewmodel.ViewEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

@Composable
internal fun AbadFooter(modifier: Modifier, isLoading: Boolean, onEvent: (ViewEvent) -> Unit) {
    Surface(
        modifier = modifier,
        shadowElevation = Constellation.size.elevation.md,
    ) {
        // The ButtonState is rebuilt on every recomposition, so a change to isLoading reaches the
        // button with no extra state.
        val state = ButtonState(
            text = stringResource(R.string.abad_footer_button_label),
            inProgress = isLoading,
        )
        StyledFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.loose,
                    vertical = Constellation.size.spacing.tight,
                ),
            state = state,
            onClick = { onEvent(ViewEvent.CallToActionClicked) },
        )
    }
}
