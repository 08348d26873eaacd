/*
 * Draws a home-loans disclaimer as subtle text in a row aligned to the start and top. The module's
 * visualRefreshEnabled flag picks the text style. The caller's modifier sizes and pads the row,
 * while the text itself gets only a fixed test tag.
 */
package com.galvedex.android.finance.module.disclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.finance.resolver.data.HomeLoansModule

@Composable
fun HomeLoansDisclaimerComponent(
    data: HomeLoansModule.Disclaimer,
    modifier: Modifier = Modifier,
) {
    // The refreshed visuals use a slightly larger text style
    val textStyle = if (data.visualRefreshEnabled) {
        Constellation.textStyle.bodySmall
    } else {
        Constellation.textStyle.bodyXS
    }
    val color = Constellation.color.text.subtle
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed tag lets UI tests find the disclaimer text.
        Text(
            text = data.text,
            color = color,
            style = textStyle,
            modifier = Modifier.testTag("FINANCE_DISCLAIMER_COMPONENT_TAG")
        )
    }
}
