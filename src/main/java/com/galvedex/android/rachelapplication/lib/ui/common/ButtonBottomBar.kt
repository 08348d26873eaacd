/*
 * Draws a bottom bar of action buttons: a full-width column with a themed background, a divider
 * across the top, then one or two Constellation buttons, each padded inside the full width.
 * SingleButtonBar always shows one filled button. TwoButtonBottomBar places an optional outlined
 * button and an optional filled button side by side. TwoButtonBottomBarVertical stacks the same
 * pair, outlined above filled. In the two-button bars a button appears only when its state is
 * non-null, and the functions share no state.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun SingleButtonBar(
    modifier: Modifier = Modifier,
    buttonState: ButtonState,
    buttonAction: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider(Modifier.fillMaxWidth())
        // The click lambda forwards to buttonAction on every tap, and the padding applies
        // spacingSmall on all four sides of the full-width button.
        StyledFilledButton(buttonState,
            Modifier
                .fillMaxWidth()
                .padding(
                    ConstellationTheme.dimen.spacingSmall
                ),
            onClick = { buttonAction() })
    }
}

@Composable
fun TwoButtonBottomBar(
    modifier: Modifier = Modifier,
    outlinedButtonState: ButtonState? = null,
    filledButtonState: ButtonState? = null,
    outlinedButtonAction: (() -> Unit)? = null,
    filledButtonAction: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider(Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each Box takes weight 1f, so the two halves split the row width evenly. The Box is
            // laid out even when its button state is null, so a lone button stays in its own half
            // instead of stretching. For example, with only filledButtonState set, the left half
            // stays empty and the filled button fills the right half.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                if (outlinedButtonState != null) {
                    // The action is invoked with a safe call, so a non-null state with a null
                    // action still renders a button, but tapping it does nothing.
                    StyledOutlinedButton(outlinedButtonState,
                        Modifier
                            .fillMaxWidth()
                            .padding(ConstellationTheme.dimen.spacingSmall),
                        onClick = { outlinedButtonAction?.invoke() })
                }
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                if (filledButtonState != null) {
                    StyledFilledButton(filledButtonState,
                        Modifier
                            .fillMaxWidth()
                            .padding(ConstellationTheme.dimen.spacingSmall),
                        onClick = { filledButtonAction?.invoke() })
                }
            }
        }
    }
}

@Composable
fun TwoButtonBottomBarVertical(
    modifier: Modifier = Modifier,
    outlinedButtonState: ButtonState? = null,
    filledButtonState: ButtonState? = null,
    outlinedButtonAction: (() -> Unit)? = null,
    filledButtonAction: (() -> Unit)? = null
) {
    // This variant takes its background and padding from the Constellation.color and
    // Constellation.size tokens rather than ConstellationTheme, so it can look different from the
    // horizontal bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider(Modifier.fillMaxWidth())
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // Order here sets the stacking, with the outlined button above the filled one. When
            // both states are null, only the divider and background are drawn.
            if (outlinedButtonState != null) {
                StyledOutlinedButton(outlinedButtonState,
                    Modifier
                        .fillMaxWidth()
                        .padding(Constellation.size.spacing.default),
                    onClick = { outlinedButtonAction?.invoke() })
            }
            if (filledButtonState != null) {
                StyledFilledButton(filledButtonState,
                    Modifier
                        .fillMaxWidth()
                        .padding(Constellation.size.spacing.default),
                    onClick = { filledButtonAction?.invoke() })
            }
        }
    }
}
