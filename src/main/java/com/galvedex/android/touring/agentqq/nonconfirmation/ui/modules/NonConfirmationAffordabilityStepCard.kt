/*
 * Draws one affordability step as a full-width row: the step's icon card tinted with the brand
 * primary colour, then its text in body style, both centred vertically. Test tags on the icon and
 * the text let UI tests find each part separately.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationAffordabilityStepData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowIconCard

/**
 * The caller's modifier is applied to the row, with fillMaxWidth added after it. The icon and text
 * build their own fresh modifiers, so outer settings do not reach them.
 */
@Composable
fun NonConfirmationAffordabilityStepCard(
    data: NonConfirmationAffordabilityStepData,
    modifier: Modifier = Modifier
) {
    // Start-only padding on the text puts the default spacing between icon and text, and the text
    // is laid out in the width the icon leaves.
    Row(modifier.fillMaxWidth())
    {
        //Icon
        SubmitFlowIconCard(
            data.stepIcon,
            Modifier
                .align(alignment = Alignment.CenterVertically)
                .testTag("NON_CONFIRMATION_AFFORDABILITY_STEP_ICON_TAG"),
            ConstellationTheme.colors.brandPrimary
        )

        //Text
        Text(
            text = data.stepInformation,
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
            modifier = Modifier
                .padding(start = Constellation.size.spacing.default)
                .align(alignment = Alignment.CenterVertically)
                .testTag("NON_CONFIRMATION_AFFORDABILITY_STEP_TEXT_TAG")
        )
    }

}
