/*
 * Builds a next-steps section inside an existing column: a title, then a card holding a header, a
 * description, a horizontal progress meter and action buttons. The step whose status is CURRENT is
 * found once and drives both the meter position and the step passed back on every button tap. The
 * optional single ctaButton is drawn before any buttons from the optional ctaButtons list, and
 * both can appear together.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Being a ColumnScope extension, it can only be called inside a Column. onAction receives the
 * button's navigation action and style, plus the current step, which is null when no step has
 * CURRENT status.
 */
@Composable
internal fun ColumnScope.HomeLoansNextStepsContent(
    steps: HomeLoansModule.NextSteps,
    onAction: (action: ZgIlluminateHubNavAction, type: ZgIlluminateButtonStyle, step: ZhlMacStep?) -> Unit
) {
    // firstOrNull picks the first CURRENT step if several share that status, and yields null if
    // none do.
    val currentStep = steps.steps.firstOrNull { it.status == ZhlMacStep.Status.CURRENT }
    // The title sits above the card rather than inside it, separated by small bottom padding.
    Text(
        text = steps.title,
        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
        style = Constellation.textStyle.headingXS
    )
    Card(
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.neutral),
        elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXXSmall)
    ) {
        // The meter's currentStep is the index of the first CURRENT status plus one, so it is
        // 1-based. For example, with three steps where the second is CURRENT, it shows 2 of 3. If
        // no step is CURRENT, indexOf returns -1, so the meter gets 0.
        Column(
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header
            Text(
                text = steps.header,
                style = Constellation.textStyle.bodyBold
            )
            // description
            Text(
                text = steps.description,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                style = Constellation.textStyle.bodySmall
            )
            // progress bar
            ProgressMeter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall),
                orientation = ProgressMeterOrientation.HORIZONTAL,
                currentStep = steps.steps.map { it.status }.indexOf(ZhlMacStep.Status.CURRENT) + 1,
                totalSteps = steps.steps.size
            )

            // remember keeps the same wrapper lambda until onAction or currentStep changes. The
            // wrapper turns the button's two-argument callback into the three-argument one by
            // adding the current step.
            steps.ctaButton?.let {
                HomeLoansModuleButton(
                    data = it,
                    onAction = remember(onAction, currentStep) {
                        { action, type ->
                            onAction(action, type, currentStep)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                        .testTag("NEXT_STEPS_COMPONENT_BUTTON_TAG")
                )
            }
            // These buttons use the same wrapper as the single button. Their test tags add the
            // list index, for example TAG0 and TAG1, so they stay distinct from each other and
            // from the single button's unsuffixed tag.
            steps.ctaButtons?.forEachIndexed { index, button ->
                HomeLoansModuleButton(
                    data = button,
                    onAction = remember(onAction, currentStep) {
                        { action, type ->
                            onAction(action, type, currentStep)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                        .testTag("NEXT_STEPS_COMPONENT_BUTTON_TAG$index")
                )
            }
        }
    }
}
