/*
 * Renders the budget card of the simplified buying-power details screen, showing a shimmering
 * placeholder until the view data carries a budget and the real inputs after that. The loaded card
 * stacks an optional error or info banner, one money input per budget item, an optional
 * credit-and-debts row and an optional edit button, all in one padded column. User actions leave
 * only through the three callbacks. Field edits and button taps become BuyingPowerEvent values,
 * tooltip taps become nav actions once tooltipClick has rewritten their analytics fields, and the
 * edit button and error banner also emit analytics events. The placeholder draws the same input
 * composable with fixed loading state and no-op callbacks.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.budgetsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerBudget
import com.galvedex.android.buyingpower.data.BuyingPowerCurrencyPromptFragment
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerError
import com.galvedex.android.buyingpower.data.local.BuyAbilityClickButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTelemetryData
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.data.providers.detailview.initialBuyingPowerBudgetItem
import com.galvedex.android.buyingpower.extensions.getHintText
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsMoneyTextFieldConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreBudgetInfo
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.buyingpower.impl.R as BuyingPowerR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

/**
 * Entry point for the section. A null details view and a details view without a budget both lead
 * to the placeholder, and only the loaded content receives data.onLoadingState.
 */
@Composable
fun SimplifiedCoreBudgetSection(
    data: BuyingPowerDetailsViewData,
    onEvent: (BuyingPowerEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
) {
    val budget = data.onBuyingPowerDetailsView?.budget
    if (budget == null) {
        SimplifiedCoreBudgetSectionPlaceholder()
    } else {
        SimplifiedCoreBudgetSectionContent(budget, data.onLoadingState, onEvent, onNavAction, onAnalyticsEvent)
    }
}

@Composable
private fun SimplifiedCoreBudgetSectionContent(
    budget: BuyingPowerBudget,
    state: BuyingPowerLoadingState,
    onEvent: (BuyingPowerEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
) {
    // The minimum height is three times the large object dimension, so the card keeps at least
    // that height even when it has few or no budget items.
    NeutralCard(
        modifier = Modifier
            .padding(Constellation.size.spacing.default)
            .defaultMinSize(
                minHeight = Constellation.size.dimension.obj.lg * 3
            )
    ) {
        // The context is read once inside the card and then used by getHintText for every item,
        // always with isSimplified = true.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral)
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.default
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The banner is drawn first, above the inputs. A null error draws nothing and sends no
            // analytics event.
            budget.error?.let {
                ErrorSection(it, onAnalyticsEvent)
            }

            // One money field is drawn per budget item, in list order, and an empty list draws
            // none. A null value becomes an empty string. updateValue receives (value, type) but
            // builds OnInputModified as (type, value), so each edit is reported with the field's
            // own input type.
            budget.budgetItems.forEach { budgetItem ->
                val promptFragment = budgetItem.buyingPowerCurrencyPromptFragment
                BuyingPowerDetailsMoneyTextFieldConstellationM3(
                    hint = context.getHintText(
                        promptFragment.type,
                        isSimplified = true
                    ),
                    firstItem = promptFragment.prompt,
                    value = promptFragment.value?.toString().orEmpty(),
                    errorText = promptFragment.error,
                    type = promptFragment.type,
                    isLoading = state,
                    tooltipClick = {
                        tooltipClick(
                            budgetItem.buyingPowerCurrencyPromptFragment.tooltipButton?.buyAbilityNavAction,
                            promptFragment,
                            onNavAction
                        )
                    },
                    updateValue = { value, type ->
                        onEvent(BuyingPowerEvent.OnInputModified(type, value))
                    }
                )
            }

            // The whole row is skipped when creditAndDebts is null. Its tooltip only opens when
            // both tooltipButton and creditConfirmDetails.navAction are present, and the tooltip
            // is given the same navAction that the confirm button sends.
            budget.creditAndDebts?.let {
                CreditAndDebtsRow(
                    creditAndDebtsViewData = it,
                    tooltipButtonClick = {
                        it.tooltipButton?.let { it1 ->
                            it.creditConfirmDetails?.navAction?.let { it2 ->
                                val buyAbilityTooltipWithButton =
                                    BuyAbilityTooltip.BuyAbilityTooltipWithButton(
                                        it1.title,
                                        it1.body,
                                        it1.ctaButton.text,
                                        it2
                                    )
                                // The tooltip is sent under the fixed key
                                // "credit_and_debts_tooltip" together with the title, body and CTA
                                // text taken from the row's tooltip button.
                                onNavAction(
                                    BuyAbilityNavAction.ZhlTooltip(
                                        "credit_and_debts_tooltip",
                                        buyAbilityTooltipWithButton
                                    )
                                )
                            }
                        }
                    },
                    confirmButtonClick = {
                        it.creditConfirmDetails?.navAction?.let { navAction ->
                            onEvent(
                                BuyingPowerEvent.OnBuyAbilityButtonClick(
                                    buyAbilityClickButton = BuyAbilityClickButton.ConfirmCredit(
                                        navAction,
                                    ),
                                    telemetryData = null
                                )
                            )
                        }
                    }
                )
            }

            // The button is shifted left by the default spacing. Tapping it first sends the
            // EditYourInfo event with its DataDog telemetry type and then the analytics button
            // event, in that order.
            budget.editButton?.let {
                StyledBareButton(
                    ButtonState(it.text, R.drawable.ic_cn_edit_filled),
                    modifier = Modifier.offset(
                        x = -Constellation.size.spacing.default
                    ), type = BareButtonColorType.Neutral
                ) {
                    onEvent(
                        BuyingPowerEvent.OnBuyAbilityButtonClick(
                            buyAbilityClickButton = BuyAbilityClickButton.EditYourInfo(
                                buyAbilityNavAction = it.buyAbilityNavAction
                            ),
                            telemetryData = BuyAbilityTelemetryData.DataDog(
                                BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_EDIT_YOUR_INFO_TAPPED
                            )
                        )
                    )
                    // The analytics event reuses the button's visible text but always uses the
                    // name "go_to_inputs_page" and the BUDGET page.
                    onAnalyticsEvent(
                        BuyAbilityAnalyticsEvents.ButtonEvent(
                            buttonText = it.text,
                            buttonNameText = "go_to_inputs_page",
                            pageName = AnalyticsPageNameEnum.BUDGET
                        )
                    )
                }
            }
        }
    }
}

/**
 * Maps the budget error's style to a banner. An empty title or description is passed on as null,
 * so a "" title arrives as null, not as empty text.
 */
@Composable
private fun ErrorSection(
    e: BuyingPowerError,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit
) {
    // The branches cover ERROR, INFO and UNKNOWN__, and only the ERROR branch raises an analytics
    // event.
    when (e.style) {
        ZHLErrorMessageStyle.ERROR -> {
            // This event is raised when the ERROR branch is shown, not on a user action, and is
            // sent once for each error shown rather than on every recomposition.
            LaunchedEffect(e) {
                onAnalyticsEvent(BuyAbilityAnalyticsEvents.InfoMessageEvent)
            }
            // The ERROR style uses the critical soft background, the critical impact tint and the
            // error-triangle icon.
            SimplifiedCoreBudgetInfo(
                Constellation.color.bg.feedback.critical.soft,
                Constellation.color.bg.feedback.critical.impact,
                BuyingPowerR.drawable.ic_error_triangle,
                e.title.ifEmpty { null },
                e.description.ifEmpty { null }
            )
        }
        // The INFO style uses the info soft background, the subtle icon colour and the info icon,
        // and sends no analytics event.
        ZHLErrorMessageStyle.INFO -> {
            SimplifiedCoreBudgetInfo(
                Constellation.color.bg.feedback.info.soft,
                Constellation.color.icon.subtle,
                BuyingPowerR.drawable.ic_info,
                e.title.ifEmpty { null },
                e.description.ifEmpty { null }
            )
        }
        ZHLErrorMessageStyle.UNKNOWN__ -> {
            /* Nothing is shown for unknown styles */
        }
    }
}

/**
 * Stands in for the section while no budget exists. Unlike the loaded card, it sets no minimum
 * height.
 */
@Composable
private fun SimplifiedCoreBudgetSectionPlaceholder() {
    // The fields are taken from initialBuyingPowerBudgetItem, so the number of placeholder fields
    // follows that list and not any server data.
    val placeholderBudgetList = initialBuyingPowerBudgetItem()
    NeutralCard(modifier = Modifier.padding(Constellation.size.spacing.default)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral)
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.default
            ),
            horizontalAlignment = Alignment.Start
        ) {
            placeholderBudgetList.forEach { budgetItem ->
                val promptFragment = budgetItem.buyingPowerCurrencyPromptFragment
                // Each placeholder field has an empty hint and is forced to SHIMMER loading state.
                // updateValue discards input, and the tooltip path passes an empty nav callback,
                // so tapping a tooltip does nothing.
                BuyingPowerDetailsMoneyTextFieldConstellationM3(
                    hint = "",
                    firstItem = budgetItem.buyingPowerCurrencyPromptFragment.prompt,
                    value = promptFragment.value?.toString().orEmpty(),
                    errorText = promptFragment.error,
                    type = promptFragment.type,
                    isLoading = BuyingPowerLoadingState.SHIMMER,
                    tooltipClick = {
                        tooltipClick(
                            budgetItem.buyingPowerCurrencyPromptFragment.tooltipButton?.buyAbilityNavAction,
                            promptFragment
                        ) {}
                    },
                    updateValue = { _, _ -> }
                )
            }
            // The label comes from the edit_your_info string resource because no server button
            // text exists yet. The click handler is empty, and the offset matches the loaded edit
            // button.
            StyledBareButton(
                ButtonState(
                    stringResource(id = BuyingPowerR.string.edit_your_info),
                    R.drawable.ic_cn_edit_filled
                ),
                modifier = Modifier.offset(
                    x = -Constellation.size.spacing.default
                ), type = BareButtonColorType.Neutral
            ) {}
        }
    }
}

/**
 * This overrides the breakdown tooltip's analytics name and page before it is passed on. MONTHLY_PAYMENT gets
 * the monthly payment disclaimer key, and every other type, not only down payment, gets
 * "detailBudgetDownPaymentDisclaimer". The page is always BUDGET.
 */
private fun tooltipClick(
    tooltip: BuyAbilityNavAction?,
    prompt: BuyingPowerCurrencyPromptFragment,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    // A null tooltip, or one that is no breakdown tooltip, is ignored, so onNavAction is never
    // called with nothing to show.
    if (tooltip is BuyAbilityNavAction.BreakdownTooltip) {
        // Only analyticsName and pageNameEnum are replaced. Every other field comes from the
        // incoming tooltip, which copy leaves unchanged.
        onNavAction(
            tooltip.copy(
                analyticsName = if (prompt.type == BuyingPowerInputType.MONTHLY_PAYMENT) {
                    "detailBudgetMonthlyPaymentDisclaimer"
                } else {
                    "detailBudgetDownPaymentDisclaimer"
                },
                pageNameEnum = AnalyticsPageNameEnum.BUDGET
            )
        )
    }
}
