/*
 * Draws the budget (spend) card on the buying-power details screen: a title, an optional styled
 * message, and one money input for each budget item, with dividers between inputs. Data comes in
 * through the nullable spend view. Text edits leave through onEvent as OnInputModified events.
 * Tooltip taps leave through onNavAction as BreakdownTooltip actions, tagged with an analytics
 * name and the BUDGET page. onWidgetViewed is called when an ERROR-style message is shown.
 * isShimmerLoading adds the shimmer modifier to the card, and isSimplifiedCore is passed only into
 * the hint lookup for each input.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.extensions.getHintText
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

/**
 * With spend null, the card still renders, but with an empty title, no message and no inputs.
 */
@Composable
fun BuyingPowerDetailsSpendSection(
    spend: BuyingPowerDetailsView? = null,
    isShimmerLoading: Boolean = false,
    isSimplifiedCore: Boolean = false,
    onWidgetViewed: () -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    // The context is needed only by the getHintText extension called for each budget item.
    val context = LocalContext.current
    val colors = ConstellationTheme.colors

    // The padding modifiers come before the optional shimmer in the chain, and the result is used
    // as the OutlinedCard modifier.
    val modifier = Modifier
        .padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingMedium,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = ConstellationTheme.dimen.spacingSmall
        )
        .let {
            // Shimmer placeholder while the section is loading
            if (isShimmerLoading) {
                it.shimmerFx(
                    shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                )
            } else {
                it
            }
        }
    OutlinedCard(
        modifier = modifier,
        shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.ROUNDED_4),
        colors = CardDefaults.cardColors(containerColor = colors.backgroundPrimary),
        border = BorderStroke(
            BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH,
            colors.borderPrimary
        ),
    ) {
        // The column repeats the card's container color as its background, so the inner area
        // matches the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.backgroundPrimary)
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Title
            Text(
                text = spend?.budget?.title ?: "",
                color = colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = Constellation.textStyle.bodyBold
            )

            Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))

            // Warning message / error
            spend?.budget?.error?.run {
                // Inside run, title, description and style come from the error object. UNKNOWN__
                // is the branch for any value other than INFO or ERROR, and it draws nothing.
                when (this.style) {
                    ZHLErrorMessageStyle.INFO -> {
                        // INFO and ERROR render the same info section and differ only in the icon
                        // drawable and the color pair.
                        BuyingPowerDetailsSpendInfoSection(
                            iconBackgroundColor = colors.alertBackgroundInfoSecondary,
                            iconColor = colors.alertBackgroundInfoPrimary,
                            errorDrawable = R.drawable.ic_bulb,
                            errorTitle = title,
                            errorDescription = description
                        )
                    }
                    ZHLErrorMessageStyle.ERROR -> {
                        // The analytics callback fires once per ERROR-style message shown, not on
                        // every recomposition.
                        LaunchedEffect(this) {
                            onWidgetViewed()
                        }
                        BuyingPowerDetailsSpendInfoSection(
                            iconBackgroundColor = colors.alertBackgroundErrorSecondary,
                            iconColor = colors.alertBackgroundErrorPrimary,
                            errorDrawable = R.drawable.ic_error_triangle,
                            errorTitle = title,
                            errorDescription = description
                        )
                    }
                    ZHLErrorMessageStyle.UNKNOWN__ -> { /* No UI change */ }
                }
            }

            // index is used only to decide whether a divider follows the current input.
            spend?.budget?.budgetItems?.forEachIndexed { index, income ->

                val inputData =  income.buyingPowerCurrencyPromptFragment
                // The hint depends on the input type and on isSimplifiedCore.
                val hint = context.getHintText(inputData.type, isSimplifiedCore)
                // The callback is remembered against the item, its prompt fragment and
                // onNavAction, so a change to any of them gives a new lambda. Only a
                // BreakdownTooltip action is forwarded; a missing tooltip button or any other
                // action type makes the tap do nothing. For example, MONTHLY_PAYMENT sends the
                // monthly-payment disclaimer name, and every other type sends the down-payment
                // name.
                val onSpendTooltip: () -> Unit = remember(income, inputData, onNavAction) {
                    {
                        (income.buyingPowerCurrencyPromptFragment.tooltipButton?.buyAbilityNavAction as? BuyAbilityNavAction.BreakdownTooltip)?.let { btn ->
                                onNavAction(
                                    btn.copy(
                                        analyticsName = if (inputData.type == BuyingPowerInputType.MONTHLY_PAYMENT) {
                                            "detailBudgetMonthlyPaymentDisclaimer"
                                        } else {
                                            "detailBudgetDownPaymentDisclaimer"
                                        },
                                        pageNameEnum = AnalyticsPageNameEnum.BUDGET
                                    )
                                )
                            }
                    }
                }

                // This lambda is keyed only on onEvent, because it captures nothing from the item.
                // The input type arrives as an argument from the text field, so one lambda can
                // serve every row.
                val onSpendModified = remember(onEvent) {
                    { value: String, inputType: BuyingPowerInputType ->
                        onEvent(
                            BuyingPowerEvent.OnInputModified(
                                type = inputType,
                                value = value
                            )
                        )
                    }
                }

                // A null value becomes an empty string, so the field shows blank instead of the
                // text "null".
                BuyingPowerDetailsMoneyTextField(
                    prompt = inputData.prompt,
                    text = inputData.value?.toString().orEmpty(),
                    error = inputData.error,
                    hint = hint,
                    type = inputData.type,
                    onTooltipClick = onSpendTooltip,
                    onValueChanged = onSpendModified
                )

                // A divider follows every item except the last. For example, three items get
                // dividers after indices 0 and 1 but not after 2, and a single item gets none.
                if (index != spend.budget.budgetItems.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
                        thickness = dimensionResource(id = R.dimen.bp_divider_height),
                        color = colors.backgroundSecondary
                    )
                }
            }
        }
    }
}
