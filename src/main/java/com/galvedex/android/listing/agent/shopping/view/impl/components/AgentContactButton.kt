/*
 * Renders the contact call-to-action with the design system's filled button. The enabled flag and
 * the click handler pass straight through, and the label comes from a string resource.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * The full-width button that contacts the agent; a disabled button ignores taps.
 */
@Composable
fun AgentContactButton(
    modifier: Modifier = Modifier,
    shouldEnableButton: Boolean = true,
    onContactButtonClicked: () -> Unit,
) {
    // The caller's modifier is applied first, and fillMaxWidth is added after it.
    StyledFilledButton(
        state = ButtonState(
            text = stringResource(R.string.listing_agent_shopping_contact_button),
            enabled = shouldEnableButton,
        ),
        modifier = modifier.fillMaxWidth(),
        onClick = onContactButtonClicked,
    )
}
