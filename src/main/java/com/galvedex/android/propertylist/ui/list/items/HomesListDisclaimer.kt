/*
 * Draws the homes list's disclaimer row. A Box painted with the caller's color wraps a full-width
 * Disclaimer, which receives the disclaimer state and sends its MLS link clicks straight to the
 * caller's handler.
 */
package com.galvedex.android.propertylist.ui.list.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.disclaimer.Disclaimer
import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState

@Composable
fun HomesListDisclaimer(
    color: Color,
    disclaimerState: DisclaimerState,
    eventHandler: (HomesListUiEvent.OnMlsLinkClicked) -> Unit
) {
    // The padding sits on the Disclaimer inside the Box, so the Box's background also covers that
    // inset and the text stays spaced from the colored edges. The test tag lets UI tests locate
    // the disclaimer.
    Box(
        modifier = Modifier
            /* Background */
            .background(color = color),
        contentAlignment = Alignment.TopStart
    ) {
        /* MLS Disclaimer */
        Disclaimer(
            state = disclaimerState,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("homes_list_disclaimer_test_tag")
                /* Padding */
                .padding(Constellation.size.spacing.tighter),
            eventHandler = eventHandler
        )
    }
}
