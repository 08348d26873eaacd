/*
 * Lays out the footer of a multi-step intro in one row: an optional text button, the page dots and
 * a filled primary button. The caller owns the step count, the position and both actions, so the
 * row holds no state. It only forwards taps.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.SolidDotsPageIndicator

/**
 * Footer of a multi-step intro: the secondary action (when given) at the start, the page dots in
 * the middle and the primary action at the end.
 */
@Composable
internal fun MultiStepNavigationControl(
    modifier: Modifier = Modifier,
    currentStep: Int,
    totalSteps: Int,
    primaryActionText: String,
    secondaryActionText: String?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both side boxes weigh 1f, so they split the spare width evenly and the dots stay centred
        // whatever the two button texts measure.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // With no secondary text the box stays empty but keeps its weight, so the dots do not
            // shift toward the start.
            if (secondaryActionText != null) {
                StyledBareButton(
                    state = ButtonState(secondaryActionText),
                    onClick = onSecondaryAction
                )
            }
        }
        // currentStep goes in as the selected index with no offset, and totalSteps sets how many
        // dots are drawn.
        SolidDotsPageIndicator(
            count = totalSteps,
            selectedIndex = currentStep
        )
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            // The primary action is drawn on every step; only the secondary one is optional.
            StyledFilledButton(
                state = ButtonState(primaryActionText),
                onClick = onPrimaryAction
            )
        }
    }
}
