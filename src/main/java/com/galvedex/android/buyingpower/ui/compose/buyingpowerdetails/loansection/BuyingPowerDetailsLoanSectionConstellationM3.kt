/*
 * Renders the loan section of the buying power details screen as an elevated card holding a column
 * of title, optional interest rate, term rows, markdown footer and optional call-to-action button.
 * Every piece reads from loan?.loanTerms, so a null loan still draws the card, both dividers and
 * an empty title and footer. The loading state goes to the card modifier and to the child
 * composables so each can show its own shimmer. Footer link clicks and CTA clicks are turned into
 * nav actions before they reach the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsCtaButtonConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItemConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * loan defaults to null, so callers can show the section before data arrives. onClickLoanDetails
 * is called only from the CTA button, right after onNavAction gets the button's action.
 */
@Composable
public fun BuyingPowerDetailsLoanSectionConstellationM3(
    loan: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClickLoanDetails: () -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onTooltipClick: (BuyingPowerTooltip) -> Unit,
) {
    // The card and the inner column both set a minimum height of four times the md object
    // dimension, so an empty or loading section keeps a steady size.
    ElevatedNeutralCard(
        modifier =
        Modifier
            .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
            .padding(
                start = Constellation.size.spacing.tight,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight,
            ).let {
                // The card-level shimmer is added only for SHIMMER. Any other loading state passes
                // the padded modifier through unchanged.
                if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                    // The shimmer is drawn with a rounded shape using the default object radius.
                    it.loadingShimmer(
                        colorType = LoadingStateColorType.Soft,
                        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                    )
                } else {
                    it
                }
            },
    ) {
        // Padding comes after background, so the neutral background also fills the padded area and
        // the content sits inset within it.
        Column(
            modifier =
            Modifier
                .background(Constellation.color.bg.neutral)
                .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
                .padding(Constellation.size.spacing.tight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Loan title
            SimplifiedCoreShimmerBox(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                buyingPowerLoadingState = buyingPowerLoadingState,
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
            ) {
                // With no loan or no title, an empty string is shown, so the Text stays inside the
                // shimmer box.
                Text(
                    text = loan?.loanTerms?.title ?: "",
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                )
            }

            // The interest rate block is skipped when loan, loanTerms or interestRate is null. The
            // divider below is drawn either way.
            loan?.loanTerms?.interestRate?.let { interestRate ->
                BuyingPowerDetailsInterestRateConstellationM3(
                    interestRateBuyingPowerWrapper = interestRate,
                    onTooltipClick = onTooltipClick,
                )
            }
            // This divider is always drawn. In the term rows that follow, each row takes its
            // label, full value and tooltip from the term's value fragment, and titleTooltip is
            // always null, so only the value side can open a tooltip.
            HorizontalLineDivider(
                thickness = dimensionResource(R.dimen.bp_divider_height),
                color = Constellation.color.bg.softest,
            )

            // Loan Rows
            loan?.loanTerms?.let { loanTerms ->
                loanTerms.terms.forEach { term ->
                    BuyingPowerDetailsRowItemConstellationM3(
                        titleTooltip = null,
                        titleLabel = term.buyingPowerValueLabelFragment.label,
                        valueText = term.buyingPowerValueLabelFragment.fullValue,
                        valueTooltip = term.buyingPowerValueLabelFragment.tooltip,
                        buyingPowerLoadingState = buyingPowerLoadingState,
                        onTooltipClick = onTooltipClick,
                    )
                }
            }
            // When terms is empty, this divider sits directly under the first one. The footer's
            // link handler is remembered per onNavAction and wraps each clicked URL in
            // MarkdownUrl. The CTA handler is remembered per both callbacks and calls onNavAction
            // before onClickLoanDetails, so the nav action is sent first.
            HorizontalLineDivider(
                thickness = dimensionResource(R.dimen.bp_divider_height),
                color = Constellation.color.bg.softest,
            )

            // footer
            BuyingPowerMarkdownText(
                modifier = Modifier.padding(top = Constellation.size.spacing.tight),
                markDown = loan?.loanTerms?.footer ?: "",
                style =
                Constellation.textStyle.bodySmall
                    .merge(color = Constellation.color.text.subtle, textAlign = TextAlign.Start),
                onMarkdownUrlClick = remember(onNavAction) { { onNavAction(BuyAbilityNavAction.MarkdownUrl(it)) } },
            )

            // ctaButton
            loan?.loanTerms?.ctaButton?.let { ctaButton ->
                BuyingPowerDetailsCtaButtonConstellationM3(
                    onNavAction = remember(onNavAction, onClickLoanDetails) { { onNavAction(it); onClickLoanDetails() } },
                    ctaNavButton = ctaButton,
                    buyingPowerLoadingState = buyingPowerLoadingState,
                )
            }
        }
    }
}
