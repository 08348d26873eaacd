/*
 * Shows an inline card on the home details page where the user enters a down payment, picks a
 * credit score range and taps a calculate button. The public entry composable gets a view model
 * from the incoming state and event handler and sends one impression event. It then passes the
 * view model's state and method references to a stateless content composable. The content
 * composable keeps its own saveable down payment text and forwards only accepted input. It maps a
 * dropdown index back into the state's credit score list, and a private formatter turns each
 * credit score value into its display string.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.hdp.affordability.ui.BuyAbilityInlineEnrollmentState
import com.galvedex.android.hdp.affordability.ui.analytics.event.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.CurrencyInputField
import com.galvedex.android.hdp.affordability.ui.impl.compose.injectBuyAbilityInlineEnrollmentViewModel
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.BuyAbilityInlineEnrollmentViewModel
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.powered.by.zhl.PoweredByLegend

@Composable
fun BuyAbilityInlineEnrollment(
    modifier: Modifier = Modifier,
    state: BuyAbilityInlineEnrollmentState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // When injection yields null the early return skips everything below, so the card is not drawn
    // and no impression event is sent.
    val viewModel = injectBuyAbilityInlineEnrollmentViewModel(state, eventHandler) ?: return
    // Each new state emitted by the view model recomposes the content below, and collection
    // follows the lifecycle instead of running while the screen is stopped.
    val viewModelState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the impression fires once each time this composable enters composition and
    // not on every recomposition; leaving and re-entering composition sends it again.
    LaunchedEffect(Unit) {
        eventHandler.invoke(
            BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression(
                "home_details",
                "buyability_ingress_entry",
                BuyingPowerIngressSource.HOME_DETAILS_PAGE
            )
        )
    }

    // The method references are remembered per view model instance, so recompositions pass the
    // same lambdas down and a new view model produces new ones.
    BuyAbilityInlineEnrollmentContent(
        modifier = modifier,
        state = viewModelState,
        onDownPaymentChanged = remember(viewModel) { viewModel::updateDownPayment },
        onCreditScoreSelected = remember(viewModel) { viewModel::updateCreditScore },
        onCalculate = remember(viewModel) { viewModel::onCalculateClicked },
        currencyInputValidator = remember(viewModel) { viewModel::validateCurrencyInput }
    )
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BuyAbilityInlineEnrollmentContent(
    modifier: Modifier = Modifier,
    state: BuyAbilityInlineEnrollmentState,
    onDownPaymentChanged: (String) -> Unit = {},
    onCreditScoreSelected: (FinancialResumeCreditScore) -> Unit = {},
    onCalculate: () -> Unit = {},
    currencyInputValidator: (String) -> Boolean
) {
    val context = LocalContext.current

    // The saved text is seeded from state only the first time, and later changes to
    // state.downPaymentAmount do not overwrite it. The amount is truncated, not rounded, so
    // 20000.75 gives "20000". A value of 0.0 or below gives an empty field. Because it is
    // rememberSaveable, typed text survives configuration changes.
    var downPayment by rememberSaveable { mutableStateOf(if (state.downPaymentAmount > 0.0) state.downPaymentAmount.toInt().toString() else "") }
    val clickSource = remember { MutableInteractionSource() }
    // The clickable has an empty handler and no indication, so taps on the card's own area are
    // consumed with no ripple and do nothing, while the fields and button inside still get their
    // own clicks.
    val contentModifier = modifier
        .clickable(
            indication = null,
            interactionSource = clickSource,
            onClick = {}
        )
        .testTag("INLINE_ENROLLMENT_TEST_TAG")
    HdpSpokeCard(
        modifier = contentModifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(Constellation.size.spacing.layout.default)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_calculator_filled),
                    contentDescription = "",
                    tint = Constellation.color.icon.link
                )
                Text(
                    text = stringResource(id = R.string.buyability_inline_enrollment_title),
                    style = Constellation.textStyle.bodyBold
                )
            }
            Text(
                text = stringResource(id = R.string.buyability_inline_enrollment_description),
                style = Constellation.textStyle.body
            )

            val downPaymentHelperString =
                stringResource(id = R.string.buyability_inline_enrollment_down_payment_helper)
            val downPaymentLabelString =
                stringResource(id = R.string.buyability_inline_enrollment_down_payment_label)
            // Input is accepted if the validator passes it or it is empty, so the user can always
            // clear the field. Rejected text leaves downPayment as it was, so the field keeps
            // showing the last accepted value. The local text is updated before the view model is
            // told.
            val onChanged = { newValue: String ->
                if (currencyInputValidator(newValue) || newValue.isEmpty()) {
                    downPayment = newValue
                    onDownPaymentChanged.invoke(newValue)
                }
            }
            // Options are built in the same order as state.creditScoreRanges, which is what lets
            // the selected index be used directly as a position in that list below.
            val creditOptions = state.creditScoreRanges.map { score ->
                formatCreditScoreRange(context, score)
            }
            // A null current range is shown with the default label from the formatter rather than
            // an empty selection.
            val creditSelectedOption = formatCreditScoreRange(context, state.creditScoreRange)
            val labelPosition = TextFieldLabelPosition.Above()
            val creditScoreLabelString =
                stringResource(id = R.string.buyability_inline_enrollment_credit_score_label)
            // The displayed string is ignored, and only the index is used to look up the range in
            // state.creditScoreRanges.
            val onSelectedOptionChanged = { index: Int, _: String ->
                onCreditScoreSelected.invoke(state.creditScoreRanges[index])
            }

            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
                // The threshold is strict, so a font scale of 1.3 still uses the row and 1.5
                // switches to the stacked column.
                val displayColumn =
                    LocalDensity.current.fontScale > 1.3f
                if (displayColumn) {
                    // If the font is large, display this as a column
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Here both controls fill the full width one under the other, and the
                        // label position is left at the input field's default.
                        CurrencyInputField(
                            modifier = Modifier.fillMaxWidth(),
                            state = downPayment,
                            onChanged = onChanged,
                            helperText = downPaymentHelperString,
                            labelText = downPaymentLabelString,
                            errorMessage = state.errorMessage
                        )
                        ExposedDropdown(
                            options = creditOptions,
                            selectedOption = creditSelectedOption,
                            modifier = Modifier.fillMaxWidth(),
                            labelPosition = labelPosition,
                            label = creditScoreLabelString,
                            placeholder = "",
                            onSelectedOptionChanged = onSelectedOptionChanged
                        )
                    }
                } else {
                    // Otherwise we display as a row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Each control gets weight 1f, so the row is split evenly between the down
                        // payment field and the dropdown. Only this layout asks the field to move
                        // its label based on its content.
                        CurrencyInputField(
                            modifier = Modifier.weight(1f),
                            state = downPayment,
                            onChanged = onChanged,
                            helperText = downPaymentHelperString,
                            labelText = downPaymentLabelString,
                            errorMessage = state.errorMessage,
                            updateLabelPositionBasedOnContent = true
                        )
                        // The wrapping Box takes the weighted half and lets the dropdown fill it
                        // while staying aligned to the top with the input field.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier.weight(1f)
                        ) {
                            ExposedDropdown(
                                options = creditOptions,
                                selectedOption = creditSelectedOption,
                                modifier = Modifier.fillMaxWidth(),
                                labelPosition = labelPosition,
                                label = creditScoreLabelString,
                                placeholder = "",
                                onSelectedOptionChanged = onSelectedOptionChanged
                            )
                        }
                    }
                }
            }
            // The click passes no values, so the calculation can only use what earlier
            // onDownPaymentChanged and onCreditScoreSelected calls delivered to the view model.
            StyledOutlinedButton(state = ButtonState(stringResource(id = R.string.buyability_inline_enrollment_button_text)),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("INLINE_ENROLLMENT_CTA_TEST_TAG"),
                onClick = { onCalculate.invoke() })
            // The legend sits at the bottom of the card and takes its NMLS value straight from the
            // current state.
            PoweredByLegend(
                Modifier.fillMaxWidth(),
                state.nmls,
                false
            )
        }
    }
}

/**
 * Because the when is the returned expression over a nullable enum with no else branch, adding a
 * new FinancialResumeCreditScore constant stops compilation until a string is mapped for it. Null
 * maps to the default label, and each constant maps to its own range string.
 */
private fun formatCreditScoreRange(
    context: Context,
    creditScore: FinancialResumeCreditScore?
): String {
    return when (creditScore) {
        null -> context.getString(R.string.buyability_inline_enrollment_credit_score_default)
        FinancialResumeCreditScore.CS_579_AND_BELOW -> context.getString(
            R.string.buyability_inline_enrollment_credit_score_579_below
        )
        FinancialResumeCreditScore.CS_580_619 -> context.getString(
            R.string.buyability_inline_enrollment_credit_score_580_619
        )
        FinancialResumeCreditScore.CS_620_659 -> context.getString(
            R.string.buyability_inline_enrollment_credit_score_620_659
        )
        FinancialResumeCreditScore.CS_660_719 -> context.getString(
            R.string.buyability_inline_enrollment_credit_score_660_719
        )
        FinancialResumeCreditScore.CS_720_AND_ABOVE -> context.getString(
            R.string.buyability_inline_enrollment_credit_score_720_above
        )
    }
}
