/*
 * Renders a full-width filled button labelled from SubmitFlowCtaButtonData. On click it passes
 * that same data object back, so one handler can tell several CTA cards apart.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData

@Composable
fun SubmitFlowCtaButtonCard(
    data: SubmitFlowCtaButtonData,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (SubmitFlowCtaButtonData) -> Unit = {}
) {
    // The Box takes the full width and only the height of its content. The button's own Center
    // alignment overrides the Box's TopStart.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // UI tests find the button by its fixed test tag. The click lambda forwards the data
        // captured at this composition.
        StyledFilledButton(
            state = ButtonState(text = data.label, enabled = enabled),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .testTag("CTA_BUTTON_LABEL_TAG"),
            onClick = { onClick(data) }
        )
    }
}
