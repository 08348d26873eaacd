/*
 * Draws a labelled separator: a gray horizontal line runs the full width, and a short text label
 * in a rounded blue box is centered on top of it. Both children are aligned to the center of a
 * Box, so the line passes behind the middle of the label.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

private const val NON_CONFIRMATION_TRANSITION_TEXT_TAG = "NON_CONFIRMATION_TRANSITION_TEXT_TAG"

@Composable
fun NonConfirmationTransitionCard(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The divider is emitted before the Text, so the label is drawn over it.
        HorizontalLineDivider(
            modifier = Modifier.align(Alignment.Center),
            color = ConstellationTheme.colors.gray300,
        )
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = ConstellationTheme.colors.blue200,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(
                    start = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.tightest,
                )
                .testTag(NON_CONFIRMATION_TRANSITION_TEXT_TAG),
            text = text,
            color = ConstellationTheme.colors.blue600,
            style = Constellation.textStyle.bodySmallBold,
        )
    }
}
