/*
 * Renders a full-width bottom card with an optional markdown note above a filled save button. The
 * loading state drives both parts: SHIMMER puts a shimmer over the note and puts the button in
 * progress with its own shimmer gradient. Taps leave only through callbacks: links in the note
 * become MarkdownUrl actions, and the button passes on its action and reports analytics.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shadow
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * With a null text only the button is drawn, and with a null action a button tap still reports
 * analytics but sends no action.
 */
@Composable
fun BuyingPowerInputDetailsSave(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    buttonText: String? = null,
    text: String?,
    action: BuyAbilityNavAction?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onSaveButtonAnalyticsEvent: () -> Unit,
    onAction: (BuyAbilityNavAction) -> Unit,
) {
    // RectangleShape keeps square corners, and the shadow and container colour are set here, so
    // the card's look depends on these arguments and not on card defaults.
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                color = ConstellationTheme.colors.gray400,
                offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET,
            ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.neutral),
    ) {
        // The column adds small side padding, and the note adds its own small side padding on top
        // of it, so the note sits further in than the button.
        Column(
            modifier =
                Modifier.fillMaxWidth().background(Constellation.color.bg.neutral)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When text is null nothing is drawn here, and the button's small top padding is then
            // the only gap above it.
            text?.let {
                // The padding comes first in the chain, so the shimmer added after it covers the
                // text area inside that padding and not the padding itself.
                BuyingPowerMarkdownText(
                    modifier = Modifier.padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                    ).fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .let { textModifier ->
                            if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                                // Applied only in SHIMMER, so in every other loading state the
                                // modifier passes through unchanged.
                                textModifier.shimmerFx(
                                    shape = RoundedCornerShape(
                                        BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND,
                                    ),
                                )
                            } else {
                                textModifier
                            }
                        },
                    text = text,
                    style = Constellation.textStyle.bodyXS.merge(
                        color = Constellation.color.text.subtle,
                        textAlign = TextAlign.Center,
                    ),
                ) {
                    // Each link tapped in the markdown goes to onAction wrapped as MarkdownUrl,
                    // apart from the save action.
                    onAction(BuyAbilityNavAction.MarkdownUrl(it))
                }
            }
            // During SHIMMER the button shows in progress, but enabled comes only from the caller,
            // so a tap can still reach onClick then. onClick sends the action first, if there is
            // one, and then calls the analytics callback.
            StyledFilledButton(
                state = ButtonState(
                    text = buttonText,
                    inProgress = buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER,
                    enabled = enabled,
                ),
                modifier = Modifier.fillMaxWidth().padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingLarge,
                ).height(dimensionResource(R.dimen.bp_save_button_height))
                    .let { buttonModifier ->
                        if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                            // The height is set before this, so the shimmer fills the fixed-height
                            // button area inside its top and bottom padding. It uses a blue
                            // gradient where the note uses the default one.
                            buttonModifier.shimmerFx(
                                gradientColors = listOf(Constellation.color.bg.neutral, ConstellationTheme.colors.blue400),
                                shape = RoundedCornerShape(
                                    BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND,
                                ),
                            )
                        } else {
                            buttonModifier
                        }
                    },
                onClick = {
                    action?.let { onAction(it) }
                    onSaveButtonAnalyticsEvent()
                },
            )
        }
    }
}
