/*
 * Shows an already formatted appreciation text in bold body style, colored with the theme's strong
 * success feedback color.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun MarketValueAppreciationLabel(appreciationLabel: String) {
    Text(
        text = appreciationLabel,
        style = Constellation.textStyle.bodyBold.copy(
            color = Constellation.color.text.feedback.success.strong,
        ),
    )
}
