/*
 * Renders the buying-power details call-to-action as a full-width filled button of fixed height,
 * using ConstellationTheme spacing and colours. As in the M3 variant, the label and loading flag
 * are derived from the optional CTA data and the loading state. While the state is SHIMMER, a
 * shimmer effect is also layered onto the button through its modifier chain. Clicks hand the CTA's
 * nav action to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerCtaButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

@Composable
fun BuyingPowerDetailsCtaButton(
    modifier: Modifier = Modifier,
    onNavAction: (navAction: BuyAbilityNavAction) -> Unit,
    button: BuyingPowerCtaButton?,
    state: BuyingPowerLoadingState
) {
    // A null button or null text yields an empty label, and loading is shown only for SHIMMER.
    val buttonState = ButtonState(
        text = button?.text.orEmpty(),
        inProgress = state == BuyingPowerLoadingState.SHIMMER
    )

    // Modifier order is full width, top padding, fixed height, optional shimmer, and then the
    // caller's modifier appended last.
    StyledFilledButton(
        state = buttonState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .height(dimensionResource(id = R.dimen.bp_save_button_height))
            .let {
                // Shimmer overlay while the content is loading
                if (state == BuyingPowerLoadingState.SHIMMER) {
                    // The shimmer sweeps between the primary background colour and blue400, in a
                    // rounded shape using the buying-power screens' default corner radius.
                    it.shimmerFx(
                        gradientColors = listOf(
                            ConstellationTheme.colors.backgroundPrimary,
                            ConstellationTheme.colors.blue400
                        ),
                        shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                    )
                } else {
                    // Outside SHIMMER the chain passes through unchanged, so no shimmer is drawn.
                    it
                }
            }
            .then(modifier),
        onClick = {
            button?.buyAbilityNavAction?.let {
                // Clicks are a no-op when the button or its nav action is null.
                onNavAction(it)
            }
        },
    )
}

/** The form the loan section calls: the tap as onButtonClick and the button as buttonView. */
@Composable
fun BuyingPowerDetailsCtaButton(
    onButtonClick: (navAction: BuyAbilityNavAction) -> Unit,
    buttonView: BuyingPowerCtaButton?,
    state: BuyingPowerLoadingState
) = BuyingPowerDetailsCtaButton(onNavAction = onButtonClick, button = buttonView, state = state)

/** The form the sign-in section calls: the tap as listener. */
@Composable
fun BuyingPowerDetailsCtaButton(
    button: BuyingPowerCtaButton?,
    listener: (navAction: BuyAbilityNavAction) -> Unit,
    state: BuyingPowerLoadingState
) = BuyingPowerDetailsCtaButton(onNavAction = listener, button = button, state = state)

/**
 * The form the simplified loan section calls: the tap as onClick, the button as item and the
 * loading state as buyingPowerLoadingState.
 */
@Composable
fun BuyingPowerDetailsCtaButton(
    item: BuyingPowerCtaButton?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClick: (navAction: BuyAbilityNavAction) -> Unit
) = BuyingPowerDetailsCtaButton(onNavAction = onClick, button = item, state = buyingPowerLoadingState)

