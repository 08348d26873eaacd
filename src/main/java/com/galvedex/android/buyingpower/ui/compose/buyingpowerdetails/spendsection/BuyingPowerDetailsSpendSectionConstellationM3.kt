/*
 * Renders the budget card of the buying power details screen: a padded elevated card with a bold
 * title, an optional info or error banner, then one money input per budget item with dividers
 * between them. While isShimmerLoading is true the card shows a shimmer, and a null spend leaves
 * only an empty title inside a card of minimum height. Text edits go up through onEvent as
 * OnInputModified events, and tooltip taps go to onNavAction as BreakdownTooltip actions tagged
 * for the budget page. onWidgetViewed fires when an ERROR-style message appears; apart from
 * remembered callbacks, no state is kept here.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.extensions.getHintText
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsMoneyTextFieldConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

/**
 * Composable function for rendering budget details section within the buying power details view.
 * @param[modifier] Modifier for the composable (should be on the card surface)
 * @param[view] for rendering all the details
 * @param[isLoading] loading state
 * @param[showHints] hint state to toggle monthly or downpayment hints
 * @param[onAnalyticsEvent] invoked when an error-style budget message is shown
 * @param[onEvent] invoked when a budget input is modified
 * @param[onNavAction] invoked when nav actions are selected
 */
@Composable
fun BuyingPowerDetailsSpendSectionConstellationM3(
    modifier: Modifier = Modifier,
    spend: BuyingPowerDetailsView? = null,
    isShimmerLoading: Boolean = false,
    isSimplifiedCore: Boolean = false,
    onWidgetViewed: () -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    // Read once here and passed to getHintText for every budget item, so the hint strings resolve
    // against the current context.
    val context = LocalContext.current
    val margin = Constellation.size.spacing.default
    val padding = Constellation.size.spacing.tight
    // The minimum height is four md objects so the card keeps its size while loading or when spend
    // is null. Only the top uses the default margin; the other sides use tight spacing.
    val cardSpacingModifier = Modifier
        .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
        .padding(
            start = padding,
            top = margin,
            end = padding,
            bottom = padding
        )
        .let {
            // The shimmer is chained after the size and padding, so it covers the padded,
            // minimum-height area and uses the same rounded radius as the card objects.
            if (isShimmerLoading) {
                it.loadingShimmer(
                    colorType = LoadingStateColorType.Soft,
                    shape = RoundedCornerShape(
                        Constellation.size.radius.obj.default
                    )
                )
            } else {
                // When not loading, the modifier passes through unchanged, so no shimmer is drawn
                // over real content.
                it
            }
        }

    // The internal spacing and shimmer come first and the caller's modifier is chained after them.
    ElevatedNeutralCard(
        modifier = cardSpacingModifier.then(modifier)
    ) {
        // Repeats the card's minimum height so the neutral background fills the same area even
        // when there is no title, banner or item.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = Constellation.size.dimension.obj.md * 4)
                .background(color = Constellation.color.bg.neutral)
                .padding(all = Constellation.size.spacing.tight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Falls back to an empty string when spend or budget is null, so the header slot is
            // still laid out.
            Text(
                text = spend?.budget?.title ?: "",
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )
            // Keeps a fixed gap under the title whether or not a banner or any items follow.
            Spacer(
                modifier = Modifier.height(
                    height = Constellation.size.spacing.tight
                )
            )

            // Only one banner is shown, and it sits above the inputs; a null error draws no banner
            // and skips onWidgetViewed.
            spend?.budget?.error?.let { error ->
                when (error.style) {
                    // An INFO message uses the soft info colors with a bulb icon and does not
                    // trigger onWidgetViewed.
                    ZHLErrorMessageStyle.INFO -> {
                        BuyingPowerDetailsSpendInfoSection(
                            backgroundColorState = Constellation.color.bg.feedback.info.soft,
                            iconBackgroundColorState = Constellation.color.bg.feedback.info.impact,
                            iconDrawableResId = R.drawable.ic_bulb,
                            titleText = error.title,
                            messageText = error.description
                        )
                    }
                    // An ERROR message uses the critical colors with a warning-triangle icon.
                    ZHLErrorMessageStyle.ERROR -> {
                        // This runs in an effect keyed on the message, so it fires once per
                        // message shown with the ERROR style, not on every recomposition.
                        LaunchedEffect(error) {
                            onWidgetViewed()
                        }
                        BuyingPowerDetailsSpendInfoSection(
                            backgroundColorState = Constellation.color.bg.feedback.critical.soft,
                            iconBackgroundColorState = Constellation.color.bg.feedback.critical.impact,
                            iconDrawableResId = R.drawable.ic_error_triangle,
                            titleText = error.title,
                            messageText = error.description
                        )
                    }
                    // Any style the client does not recognise draws nothing, which keeps the when
                    // exhaustive.
                    ZHLErrorMessageStyle.UNKNOWN__ -> {}
                }
            }

            // A null budgetItems list or an empty one renders no inputs and no dividers.
            spend?.budget?.budgetItems?.let { items ->
                items.forEachIndexed { index, item ->
                    var fragment = item.buyingPowerCurrencyPromptFragment
                    // isSimplifiedCore decides whether getHintText returns hint text for this
                    // input type.
                    val hintText = getHintText(
                        context = context,
                        type = fragment.type,
                        showHints = isSimplifiedCore
                    )
                    // A null value shows as a blank field rather than the text "null".
                    val inputValue = fragment.value?.toString() ?: ""
                    // This is keyed on the item, its fragment and onNavAction, so the click
                    // handler is rebuilt when any of them changes.
                    val onTooltipClick: () -> Unit = remember(item, fragment, onNavAction) {
                        {
                            // Only a BreakdownTooltip action is forwarded. A MONTHLY_PAYMENT input
                            // gets the monthly disclaimer analytics name, and every other input
                            // type gets the down payment one. Both are tagged with the BUDGET
                            // page.
                            val fetchBpAction = (fragment.tooltipButton?.buyAbilityNavAction as? BuyAbilityNavAction.BreakdownTooltip)?.copy(
                                analyticsName = if (fragment.type == BuyingPowerInputType.MONTHLY_PAYMENT) {
                                    "detailBudgetMonthlyPaymentDisclaimer"
                                } else {
                                    "detailBudgetDownPaymentDisclaimer"
                                },
                                pageNameEnum = AnalyticsPageNameEnum.BUDGET
                            )
                            // If the tooltip button is missing or holds another action type, the
                            // click does nothing.
                            fetchBpAction?.let { onNavAction(it) }                        }
                    }
                    // This is keyed only on onEvent. It does not capture the item, because the
                    // text field passes back both the value and its own input type.
                    val onBuyingPowerInputChanged = remember(onEvent) {
                        { value: String, type: BuyingPowerInputType ->
                            onEvent(
                                BuyingPowerEvent.OnInputModified(
                                    type = type,
                                    value = value
                                )
                            )
                        }
                    }
                    // The field receives the value as a string, so converting the text back and
                    // checking it is left to the field and whoever handles OnInputModified.
                    BuyingPowerDetailsMoneyTextFieldConstellationM3(
                        label = hintText,
                        prompt = fragment.prompt,
                        value = inputValue,
                        errorText = fragment.error,
                        inputType = fragment.type,
                        onTooltipClick = onTooltipClick,
                        onInputChange = onBuyingPowerInputChanged
                    )

                    // A divider goes between items but not after the last one. For example, three
                    // items get dividers after indexes 0 and 1, and a single item gets none.
                    if (index != items.size - 1) {
                        // Thickness comes from a dimension resource and color from
                        // ConstellationTheme, unlike the Constellation tokens used elsewhere in
                        // this card.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                            thickness = dimensionResource(id = R.dimen.bp_divider_height),
                            color = ConstellationTheme.colors.backgroundSecondary
                        )
                    }
                }
            }
        }
    }
}
