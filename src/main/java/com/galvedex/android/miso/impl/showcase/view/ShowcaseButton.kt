/*
 * Draws the showcase call-to-action as a full-width filled button whose label is the given text.
 * Each press sends ShowcaseViewEvent.ShowcaseUpsellClicked through sendEvent, so the caller
 * decides what the press does.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent

@Composable
internal fun ShowcaseButton(
    text: String,
    sendEvent: (ShowcaseViewEvent) -> Unit
) {
    // The button also fills the width, so it takes up the whole row whatever the arrangement.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Vertical padding comes from the design library's spacing_medium dimension, and the label
        // uses the theme's inverse primary text colour.
        ConfigurableFilledButton(
            state = ButtonState(
                text = text
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_medium),
                    bottom = dimensionResource(id = R.dimen.spacing_medium),
                ),
            contentColor = ConstellationTheme.colors.textInversePrimary
        ) {
            // The trailing lambda is the click handler; the same event is sent whatever the label
            // text.
            sendEvent(ShowcaseViewEvent.ShowcaseUpsellClicked)
        }
    }
}
