/*
 * Draws the loan part of the buying power details screen as an outlined card whose content all
 * comes from loan?.loanTerms. Top to bottom, it shows the title, the description, an optional
 * interest rate, two dividers around one row per term, a markdown footer and an optional CTA
 * button. When loan or loanTerms is null, the title, description and footer get empty text and the
 * optional pieces and rows are left out. The card, the dividers and the minimum height stay, so
 * the card keeps its shape while content is missing. A SHIMMER loading state puts shimmerFx on the
 * card, title and description. Tooltip taps from the interest rate and every row go to
 * onTooltipClick. Footer link taps reach onNavAction wrapped as BuyAbilityNavAction.MarkdownUrl.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl.BuyingPowerConstants
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsCtaButton
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItem
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Composable to show the loan section of buying power details screen
 */
@Composable
fun BuyingPowerDetailsLoanSection(
    loan: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClickLoanDetails: () -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onTooltipClick: (BuyingPowerTooltip) -> Unit
) {
    // defaultMinSize comes before padding, so the minimum of five spacingXLarge units counts the
    // outer padding too. The card keeps this height even when the loan is null and only the empty
    // structure is drawn. The top padding is zero, so the card sits flush against whatever is
    // above it.
    OutlinedCard(
        modifier = Modifier
            .defaultMinSize(
                minHeight = ConstellationTheme.dimen.spacingXLarge * 5
            )
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = 0.dp,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            )
            .run {
                // run returns either the modifier with shimmerFx chained on or the receiver
                // unchanged. Any loading state other than SHIMMER leaves the card with no
                // placeholder effect.
                if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                    // The shimmer is chained after the padding, so it is drawn inside the inset
                    // area. Its shape uses DEFAULT_CORNER_ROUND, while the card itself is clipped
                    // with ROUNDED_4.
                    shimmerFx(
                        shape = RoundedCornerShape(BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                    )
                } else this
            },
        shape = RoundedCornerShape(BuyingPowerConstants.ROUNDED_4),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        ),
        border = BorderStroke(
            BuyingPowerConstants.DEFAULT_BORDER_WIDTH,
            ConstellationTheme.colors.borderPrimary
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        vertical = ConstellationTheme.dimen.spacingSmall,
                        horizontal = ConstellationTheme.dimen.spacingSmall
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    modifier = Modifier
                        .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                        .run {
                            // shimmerFx follows the bottom padding, so the placeholder covers only
                            // the title itself. The spacing below stays uncovered and keeps a
                            // visible gap between the title and description placeholders. The Int
                            // argument to RoundedCornerShape is a percentage of the placeholder's
                            // size.
                            if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                                shimmerFx(
                                    shape = RoundedCornerShape(15)
                                )
                            }
                            else {
                                // When not shimmering, the padded modifier goes through as is, and
                                // the title shows the loan text in bodyBold.
                                this
                            }
                        },
                    text = loan?.loanTerms?.title.orEmpty(),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodyBold
                )
                // Description
                Text(
                    modifier = Modifier
                        .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                        .run {
                            // This repeats the title's shimmer pattern, 15 percent corners applied
                            // after the bottom padding, so the two placeholders look the same with
                            // a gap between them.
                            if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                                shimmerFx(
                                    shape = RoundedCornerShape(15)
                                )
                            }
                            else {
                                // Outside SHIMMER, only the bottom padding applies to the
                                // description.
                                this
                            }
                        },
                    text = loan?.loanTerms?.description.orEmpty(),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodySmall
                )
                // interest rate
                loan?.loanTerms?.interestRate?.let {
                    // This is drawn only when loanTerms has an interest rate. Its tooltip taps use
                    // the same onTooltipClick as the term rows, so one handler serves every
                    // tooltip in the section. The divider that follows is drawn whether or not
                    // this appears.
                    BuyingPowerDetailsInterestRate(interestRate = it, onClickTooltip = onTooltipClick)
                }
                // line divider
                HorizontalLineDivider(
                    thickness = dimensionResource(R.dimen.bp_divider_height),
                    color = ConstellationTheme.colors.backgroundSecondary,
                )
                // rows
                loan?.loanTerms?.terms?.forEach { term ->
                    BuyingPowerDetailsRowItem(
                        label = term.buyingPowerValueLabelFragment.label,
                        valueText = term.buyingPowerValueLabelFragment.fullValue,
                        subValue = null,
                        tooltip = term.buyingPowerValueLabelFragment.tooltip,
                        onTooltipClick = onTooltipClick,
                    )
                }
                // line divider
                HorizontalLineDivider(
                    thickness = dimensionResource(R.dimen.bp_divider_height),
                    color = ConstellationTheme.colors.backgroundSecondary,
                )
                // footer
                BuyingPowerMarkdownText(
                    Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    text = loan?.loanTerms?.footer.orEmpty(),
                    style = Constellation.textStyle.bodyXS.merge(
                        color = ConstellationTheme.colors.textSecondary,
                        textAlign = TextAlign.Start
                    ),
                    onUrlClick = { url ->
                        onNavAction(BuyAbilityNavAction.MarkdownUrl(url))
                    }
                )
                // CTA button
                loan?.loanTerms?.ctaButton?.let {
                    // Navigation runs before the analytics event, so onClickLoanDetails fires only
                    // after onNavAction returns without throwing. The button is drawn only when
                    // loanTerms has a ctaButton, and it gets the same loading buyingPowerLoadingState as the card.
                    BuyingPowerDetailsCtaButton(
                        onButtonClick = {
                            onNavAction(it)
                            onClickLoanDetails()
                        },
                        buttonView = it,
                        state = buyingPowerLoadingState
                    )
                }
            }
        }
    )
}
