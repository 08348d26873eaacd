/*
 * Shows a disclaimer string as centered fine-print text in the subtle color, tagged for UI tests,
 * with no state or callbacks.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun NonConfirmationDisclaimerCard(
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with the test tag, so its layout settings are kept.
    Text(
        text = text,
        modifier = modifier.testTag("NON_CONFIRMATION_DISCLAIMER_TEXT_TAG"),
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.finePrint,
        textAlign = TextAlign.Center
    )
}
