/*
 * Renders the buying-power details call-to-action as a full-width filled button in the
 * Constellation M3 style. Its label and loading flag come from the optional CTA data and the
 * loading state, and a click forwards the CTA's nav action to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.BuyingPowerCtaButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

@Composable
fun BuyingPowerDetailsCtaButtonConstellationM3(
    modifier: Modifier = Modifier,
    onNavAction: (navAction: BuyAbilityNavAction) -> Unit,
    button: BuyingPowerCtaButton?,
    state: BuyingPowerLoadingState
) {
    // A null button or null text gives an empty label, and the button shows loading only in the
    // SHIMMER state.
    val buttonState = ButtonState(
        text = button?.text.orEmpty(),
        inProgress = state == BuyingPowerLoadingState.SHIMMER
    )
    // The caller's modifier is chained after the built-in full width and top padding, so it adds
    // to them rather than replacing them.
    StyledFilledButton(
        state = buttonState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Constellation.size.spacing.tight,
            )
            .then(modifier),
        onClick = {
            button?.buyAbilityNavAction?.let {
                // Clicks do nothing when there is no button or it has no nav action.
                onNavAction(it)
            }
        }
    )
}

/**
 * The form the loan section calls: the button as ctaNavButton and the loading state as
 * buyingPowerLoadingState.
 */
@Composable
fun BuyingPowerDetailsCtaButtonConstellationM3(
    onNavAction: (navAction: BuyAbilityNavAction) -> Unit,
    ctaNavButton: BuyingPowerCtaButton?,
    buyingPowerLoadingState: BuyingPowerLoadingState
) = BuyingPowerDetailsCtaButtonConstellationM3(
    onNavAction = onNavAction,
    button = ctaNavButton,
    state = buyingPowerLoadingState
)

