/*
 * Renders a ZhlExperienceButton as a styled filled button showing its label, and reports each
 * click upward by the button's id alone.
 */
package com.galvedex.android.zhl.mortgage.impl.neutron

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/** Draws a page's button; a click passes the button's id. */
@Composable
fun ZhlExperienceButtonComposable(
    buttonData: ZhlExperienceButton,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    StyledFilledButton(
        state = ButtonState(text = buttonData.label),
        modifier = modifier,
        onClick = { onClick(buttonData.id) },
    )
}
