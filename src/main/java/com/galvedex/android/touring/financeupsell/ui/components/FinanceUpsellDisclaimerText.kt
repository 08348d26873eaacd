/*
 * Shows a caller-supplied disclaimer string as centered fine-print text in the subtle color, with
 * a fixed test tag.
 */
package com.galvedex.android.touring.financeupsell.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun FinanceUpsellDisclaimerText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The test tag is chained onto the caller's modifier, so any modifiers the caller passed still
    // apply.
    Text(
        text = text,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.finePrint,
        textAlign = TextAlign.Center,
        modifier = modifier
            .testTag("FINANCE_UPSELL_DISCLAIMER_TEXT_TAG")
    )
}
