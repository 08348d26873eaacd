/*
 * Draws a card that summarizes the user's own buying power inputs: a bold title, one label/value
 * row per input, a divider and an optional call-to-action button. All content comes from the
 * nullable BuyingPowerDetailsView. While it is null, the title is blank and no rows or button are
 * drawn, but the card still lays out. The SHIMMER loading state adds a shimmer to both the card
 * and its inner column. A button click forwards the CTA's nav action, if it has one, and then
 * calls onClickAboutYou.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.yourinfosection

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItem
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Because info defaults to null, a caller can omit it and get the blank placeholder card.
 * buyingPowerLoadingState alone decides whether the shimmer is drawn, whether or not info is null.
 */
@Composable
fun BuyingPowerDetailsYourInfoSection(
    info: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClickAboutYou: () -> Unit,
    onNavAction: (buyAbilityNavAction: BuyAbilityNavAction) -> Unit
) {
    // The minimum height keeps the card from collapsing while info is null and only the shimmer is
    // shown.
    OutlinedCard(
        modifier = Modifier
            .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingXLarge * 4)
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
            .let {
                // The let keeps the modifier chain in one expression. The shimmer is appended only
                // for SHIMMER, and every other loading state gets the chain back unchanged.
                if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                    // The shimmer's corner uses DEFAULT_CORNER_ROUND, while the card's own shape
                    // below uses ROUNDED_4.
                    it.shimmerFx(
                        shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                    )
                } else {
                    it
                }
            },
        shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.ROUNDED_4),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        ),
        border = BorderStroke(
            width = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH,
            color = ConstellationTheme.colors.borderPrimary
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ConstellationTheme.colors.backgroundPrimary)
                .padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                    vertical = ConstellationTheme.dimen.spacingSmall,
                )
                .let {
                    if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                        // An Int passed to RoundedCornerShape is a percentage of the shorter side,
                        // so the inner shimmer rounds its corners by 15 percent rather than by a
                        // fixed dp value.
                        it.shimmerFx(shape = RoundedCornerShape(15))
                    } else {
                        it
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The elvis fallback to an empty string keeps this Text in the layout without data.
            // Its bottom padding still separates the top of the card from the divider.
            Text(
                info?.aboutYou?.title ?: "",
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodyBold,
            )
            // A null aboutYou, a null userInputs or an empty list all draw no rows. Otherwise rows
            // appear in list order, each pairing the fragment's label with its fullValue.
            info?.aboutYou?.userInputs?.forEach { item ->
                BuyingPowerDetailsRowItem(titleText = item.buyingPowerValueLabelFragment.label, valueText = item.buyingPowerValueLabelFragment.fullValue)
            }
            // The divider is drawn whether or not info is present.
            HorizontalLineDivider(
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                ),
                color = ConstellationTheme.colors.backgroundSecondary,
                thickness = dimensionResource(R.dimen.bp_divider_height),
            )

            // The button appears only when both aboutYou and ctaButton are non-null; otherwise the
            // column ends at the divider.
            info?.aboutYou?.ctaButton?.let { ctaButton ->
                // Button label is taken from the CTA shown, again whenever its text changes
                val ctaButtonState by remember(ctaButton.text) {
                    // Recompositions with the same text reuse the stored ButtonState instead of
                    // creating a new one.
                    mutableStateOf(ButtonState(ctaButton.text))
                }
                // The onClick lambda is remembered by CTA and both callbacks. A new CTA object or
                // a new callback replaces it; otherwise the same lambda instance is passed on each
                // recomposition.
                StyledOutlinedButton(
                    state = ctaButtonState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingSmall)
                        .height(dimensionResource(R.dimen.bp_save_button_height)),
                    onClick = remember(ctaButton, onNavAction, onClickAboutYou) {
                        {
                            // onNavAction is called only when a nav action is present, even
                            // though it accepts null, but the analytics event fires on every
                            // click.
                            ctaButton.buyAbilityNavAction?.let { onNavAction(it) }
                            // This call runs after any nav action has been forwarded, so
                            // onNavAction always sees the click first. It still runs when the CTA
                            // carries no nav action.
                            onClickAboutYou()
                        }
                    }
                )
            }

        }
    }
}
