/*
 * Draws the next-steps module: a heading in the caller's column, then a card holding a header, a
 * description, a horizontal progress meter and any call-to-action buttons. The progress meter and
 * every button callback are driven by the step whose status is CURRENT. Each button press reaches
 * onAction with its nav action, the button's style and that step.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Extends ColumnScope, so the title sits in the caller's column outside the card; the step given
 * to onAction may be null.
 */
@Composable
public fun ColumnScope.HomeLoansNextStepsContentConstellationM3(
    data: HomeLoansModule.NextSteps,
    onAction: (ZgIlluminateHubNavAction, ZgIlluminateButtonStyle, ZhlMacStep?) -> Unit
) {
    // First step whose status is CURRENT, or null if there is none; captured once and shared by
    // every button callback.
    val currentStep = data.steps.firstOrNull { it.status == ZhlMacStep.Status.CURRENT }
    Text(
        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        text = data.title,
        style = Constellation.textStyle.headingXS
    )

    NeutralCard {
        Column(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.loose
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header's bottom padding and the description's top padding add up, so the gap
            // between them is twice the tightest spacing.
            Text(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                text = data.header,
                style = Constellation.textStyle.bodyBold
            )
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                text = data.description,
                style = Constellation.textStyle.body
            )

            // currentStep is one-based. With four steps and CURRENT at index 2, the meter shows
            // step 3 of 4. With no CURRENT step, indexOf returns -1 and the meter gets 0.
            ProgressMeter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                orientation = ProgressMeterOrientation.HORIZONTAL,
                totalSteps = data.steps.size,
                currentStep = 1 +
                    data.steps.map { it.status }.indexOf(ZhlMacStep.Status.CURRENT)
            )

            // The single ctaButton, when present, comes first with looser top spacing and an
            // unindexed test tag. It can appear together with the ctaButtons list.
            data.ctaButton?.let { ctaButton ->
                HomeLoansModuleButtonConstellationM3(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.loose)
                        .testTag("NEXT_STEPS_COMPONENT_BUTTON_TAG"),
                    data = ctaButton,
                    onAction = { navAction ->
                        onAction(
                            navAction,
                            ctaButton.style,
                            currentStep
                        )
                    }
                )
            }
            // Each listed button's index is appended to its test tag, so the second is tagged
            // NEXT_STEPS_COMPONENT_BUTTON_TAG1. A null list renders nothing.
            data.ctaButtons?.forEachIndexed { i, button ->
                HomeLoansModuleButtonConstellationM3(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.default)
                        .testTag(
                            "NEXT_STEPS_COMPONENT_BUTTON_TAG$i"
                        ),
                    data = button,
                    onAction = { navAction ->
                        onAction(
                            navAction,
                            button.style,
                            currentStep
                        )
                    }
                )
            }
        }
    }
}
