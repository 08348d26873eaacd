/*
 * Draws the budget section of a buying-power outcome screen from a BuyingPowerOutcomeViewData
 * snapshot. Every text, breakdown row, button and by-line is read through null-safe chains off
 * onBuyingPowerOutcomeView.budget, so missing pieces show as empty text or are skipped entirely.
 * While onBuyingPowerOutcomeLoadingView is true, the heading, the breakdown card and the by-line
 * row get the shimmerFx modifier with rounded corners. User input leaves only through the two
 * callbacks: the call-to-action button passes its nav action to onNavAction and reports an
 * interaction to onTelemetryEvent.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl.BuyingPowerConstants.ROUNDED_4
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * Holds no state of its own apart from the remembered button state. The caller owns the view data
 * and the callbacks, so what is shown changes only when this is recomposed with new view data.
 */
@Composable
internal fun BuyingPowerOutcomeBudget(viewModelState: BuyingPowerOutcomeViewData, onTelemetryEvent: (ZHLEvent) -> Unit, onNavAction: (BuyAbilityNavAction) -> Unit) {
    // The minimum height of five spacingXLarge units gives the section a fixed floor even when
    // every budget field is null and all texts are empty, for example while loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingXLarge * 5)
            .background(Constellation.color.bg.neutral)
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingMedium,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading becomes an empty string when the view, budget or heading is null. The
        // minWidth of five spacingLarge units keeps an empty heading wide, which gives the shimmer
        // an area to draw on.
        Text(
            text = viewModelState.onBuyingPowerOutcomeView?.budget?.heading.orEmpty(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .defaultMinSize(minWidth = ConstellationTheme.dimen.spacingLarge * 5)
                .let { if (viewModelState.onBuyingPowerOutcomeLoadingView) it.shimmerFx(shape = RoundedCornerShape(DEFAULT_CORNER_ROUND)) else it },
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.bodyBold,
        )
        // The card uses the same conditional shimmer as the heading. The let returns the modifier
        // unchanged when not loading, so the chain stays a single expression.
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingXLarge * 5)
                .padding(ConstellationTheme.dimen.spacingSmall)
                .let { if (viewModelState.onBuyingPowerOutcomeLoadingView) it.shimmerFx(shape = RoundedCornerShape(DEFAULT_CORNER_ROUND)) else it },
            shape = RoundedCornerShape(ROUNDED_4),
            colors = CardDefaults.cardColors(
                containerColor = Constellation.color.bg.neutral,
            ),
            border = BorderStroke(DEFAULT_BORDER_WIDTH, Constellation.color.border.muted),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Constellation.color.bg.neutral)
                    .padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The breakdown heading goes through BuyingPowerMarkdownText instead of Text, so
                // its content is rendered by that component. A null heading yields an empty
                // string.
                BuyingPowerMarkdownText(
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                    text = viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.heading.orEmpty(),
                    style = Constellation.textStyle.bodyBold,
                )
                // A null staticItems list draws nothing, and an empty list draws no rows. Each
                // item becomes one row, with the label at the start and its fullValue after it.
                viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.staticItems?.let {
                    it.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) gives the label all the width the value does not claim,
                            // which pushes the value to the row's end. A long label therefore
                            // wraps instead of shrinking the value below its spacingXLarge minimum
                            // width.
                            BuyingPowerMarkdownText(
                                modifier = Modifier.weight(1f),
                                text = item.label,
                                style = Constellation.textStyle.bodySmall,
                            )
                            BuyingPowerMarkdownText(
                                modifier = Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge),
                                text = item.fullValue,
                                style = Constellation.textStyle.bodySmallBold,
                            )
                        }
                    }
                }
                // The feedback box is drawn even when feedback is null. In that case the soft info
                // background appears as a padded band holding empty text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Constellation.color.bg.feedback.info.soft)
                        .wrapContentHeight()
                        .padding(ConstellationTheme.dimen.spacingSmall),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = viewModelState.onBuyingPowerOutcomeView?.budget?.breakdown?.feedback.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodyXS,
                    )
                }
            }
        }
        // The button appears only when ctaButton is non-null.
        viewModelState.onBuyingPowerOutcomeView?.budget?.ctaButton?.let { cta ->
            val buttonState by remember(cta.text) {
                // remember is keyed on cta.text, so a new ButtonState is created only when the
                // text changes. For example, going from one label to another builds a fresh state,
                // while any other recomposition reuses the existing object.
                mutableStateOf(ButtonState(text = cta.text))
            }
            // On tap, navigation fires only when buyAbilityNavAction is non-null. The telemetry
            // interaction is sent on every tap, after any navigation callback returns. The
            // button's height comes from the bp_save_button_height dimension resource rather than
            // from the theme spacing.
            StyledOutlinedButton(
                state = buttonState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingSmall,
                    )
                    .height(dimensionResource(R.dimen.bp_save_button_height)),
                onClick = {
                    cta.buyAbilityNavAction?.let { action ->
                        onNavAction(action)
                    }
                    onTelemetryEvent(
                        ZHLStandardEvent.Interaction("baOutcomeRefineYourBudgetTapped"),
                    )
                },
            )
        }

        // The by-line row exists only when byLineIcon is non-null. That ZHLRatesSource value is
        // then used as `it` to pick the logo.
        viewModelState.onBuyingPowerOutcomeView?.budget?.byLineIcon?.let {
            Row(
                modifier = Modifier
                    .padding(
                        bottom = ConstellationTheme.dimen.spacingSmall,
                    )
                    .align(Alignment.CenterHorizontally)
                    .let { if (viewModelState.onBuyingPowerOutcomeLoadingView) it.shimmerFx(shape = RoundedCornerShape(DEFAULT_CORNER_ROUND)) else it },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reaching view and budget with non-null assertions depends on the enclosing let
                // having found byLineIcon through that same path. A null byLine still shows as
                // empty text.
                Text(
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
                    text = viewModelState.onBuyingPowerOutcomeView!!.budget!!.byLine.orEmpty(),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                )
                // The logo resource is chosen by comparing the icon against ZHLRatesSource.ZHL. A
                // null contentDescription marks the image as decorative for accessibility
                // services. fillMaxWidth(0.5f) limits the image to half the width the row offers
                // it.
                Image(
                    painter = painterResource(
                        id = if (it == ZHLRatesSource.ZHL) {
                            R.drawable.ic_zhl_buying_power_logo
                        } else {
                            R.drawable.ic_zhl_buying_power_logo
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(0.5f),
                )
            }
        }
    }
}
