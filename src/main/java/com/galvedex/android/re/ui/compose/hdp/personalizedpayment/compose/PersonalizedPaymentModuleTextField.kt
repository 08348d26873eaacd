/*
 * Renders one down payment input that edits either a percentage or a currency amount and reports
 * each edit to the view model. Raw digits live in saveable state and are shown through a
 * percentage or currency visual transformation. They are seeded once from the module's down
 * payment state, and while the view model is recalculating the field mirrors the view model's
 * stored value instead. Each keystroke is length-checked and cleaned by filterNewTextValue before
 * setActiveDownPayment is called. The keyboard's Done action sends both values to
 * recalculatePayment and then clears focus.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations.rememberCurrencyVisualTransformation
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations.rememberPercentageVisualTransformation
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * This field is used to pass the correct value for calculating payment values
 * for the given down payment
 */
@Composable
fun PersonalizedPaymentModuleTextField(
    modifier: Modifier,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    state: PersonalizedPaymentModuleState,
    isPercentage: Boolean
) {
    // Holds only the unformatted digits; being saveable, it survives configuration changes, and
    // the visual transformation adds the formatting.
    var textFieldValue by rememberSaveable { mutableStateOf("") }

    val visualTransformationCurrency =
        rememberCurrencyVisualTransformation("USD")
    val visualTransformationPercentage = rememberPercentageVisualTransformation()
    // Recomputed on every recomposition; the two branches below overwrite it so the field shows
    // the value chosen for this pass.
    var displayText = textFieldValue
    // Makes the seeding branch run only once: without it every recomposition before the first
    // recalculation would reset the text and call setActiveDownPayment again.
    var handleOnRecalculateValue by rememberSaveable { mutableStateOf(false) }

    val initTextFieldValue = if (isPercentage) {
        // An absent view model value becomes an empty field rather than failing.
        viewModelState.downPaymentPercent ?: ""
    } else {
        viewModelState.downPaymentAmount ?: ""
    }

    // Recalculation takes priority, so any local edits are replaced by the view model's value
    // until onValueChange clears the recalculating flag.
    if (viewModelState.isRecalculating) {
        // show the value from the view model state while recalculating
        textFieldValue = initTextFieldValue
        displayText = textFieldValue
    } else if (!viewModelState.hasRecalculated && !handleOnRecalculateValue && state.downPaymentState != null) {
        // initialize the field once from the module's down payment state
        textFieldValue = if (isPercentage) {
            // The active down payment is registered during composition so the view model knows the
            // starting value before the user types.
            viewModel.setActiveDownPayment(true, state.downPaymentState?.inPercentage.orEmpty())
            state.downPaymentState?.inPercentage.orEmpty()
        } else {
            viewModel.setActiveDownPayment(false, state.downPaymentState?.amountInCurrency.orEmpty())
            state.downPaymentState?.amountInCurrency.orEmpty()
        }
        displayText = textFieldValue
        handleOnRecalculateValue = true
    }

    // onValueChange is remembered with textFieldValue as a key, so a new lambda is built whenever
    // the text changes.
    TextField(
        value = displayText,
        onValueChange = remember(viewModel, isPercentage, textFieldValue) {
            { newTextFieldValue: String ->
                viewModel.setIsRecalculating(false)
                if (isPercentage) {
                    // Max down payment percent value is considered 999 only
                    if (newTextFieldValue.length < 4) {
                        textFieldValue = filterNewTextValue(newTextFieldValue)
                        viewModel.setActiveDownPayment(true, textFieldValue)
                    }
                } else {
                    // Max down payment currency value is considered 999999999 only
                    if (newTextFieldValue.length < 10) {
                        textFieldValue = filterNewTextValue(newTextFieldValue)
                        viewModel.setActiveDownPayment(false, textFieldValue)
                    }
                }
            }
        },
        modifier = modifier
            .border(
                width = 1.dp,
                color = ConstellationTheme.colors.trueBlack,
                shape = RoundedCornerShape(
                    ConstellationTheme.dimen.spacingXSmall
                )
            )
            .height(dimensionResource(R.dimen.pp_text_field_height)),
        enabled = true,
        textStyle = Constellation.textStyle.body,
        visualTransformation = if (isPercentage) {
            visualTransformationPercentage
        } else {
            visualTransformationCurrency
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = getKeyboardActions(
            viewModel = viewModel,
            viewModelState = viewModelState,
            isPercentage = isPercentage,
            textFieldValue = textFieldValue
        ),
        colors = getTextFieldColors()
    )
}

/**
 * Builds the Done handler that first marks the Done button as clicked and stores the active value,
 * then asks for a recalculation and clears focus. It is remembered with the current text and state
 * as keys, so the handler always sees the latest textFieldValue.
 */
@Composable
private fun getKeyboardActions(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    isPercentage: Boolean,
    textFieldValue: String
): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return remember(
        viewModel,
        viewModelState,
        isPercentage,
        textFieldValue,
        focusManager
    ) {
        KeyboardActions(
            onDone = {
                viewModel.setIsKeyboardDoneButtonClicked(true)
                val downPaymentAmount: String
                val downPaymentPercent: String
                val creditScore: CreditScoreRangeType? = viewModelState.creditScoreRange
                if (!isPercentage) {
                    viewModel.setActiveDownPayment(false, textFieldValue)
                    // In amount mode an empty field is sent as "0"; the percent is always "0"
                    // then, so "25000" sends amount "25000" and percent "0".
                    downPaymentAmount =
                        if (textFieldValue.isNotEmpty()) {
                            textFieldValue
                        } else {
                            "0"
                        }
                } else {
                    downPaymentAmount = "0"
                }
                if (isPercentage) {
                    // Percent mode mirrors the amount branch: "20" sends percent "20" with amount
                    // "0".
                    viewModel.setActiveDownPayment(true, textFieldValue)
                    downPaymentPercent =
                        if (textFieldValue.isNotEmpty()) {
                            textFieldValue
                        } else {
                            "0"
                        }
                } else {
                    downPaymentPercent = "0"
                }
                viewModel.recalculatePayment(
                    creditScoreRange = creditScore,
                    downPaymentAmount = downPaymentAmount,
                    downPaymentPercent = downPaymentPercent,
                    isPercentage = isPercentage
                )
                focusManager.clearFocus()
            }
        )
    }
}

// drop leading zeros (unless the value is just "0") and trim non-digit characters from both ends
private fun filterNewTextValue(newTextFieldValue: String): String {
    // A lone "0" is returned unchanged; otherwise all leading zeros go, so "007" becomes "7" and
    // "000" becomes an empty string.
    if (newTextFieldValue == "0") return newTextFieldValue
    val newValue = newTextFieldValue.trimStart { it == '0' }
    var startIndex = 0
    var endIndex = newValue.length - 1
    var startFound = false
    // The loop first moves startIndex forward to the first digit, then moves endIndex back to the
    // last digit. For example "$12a" yields "12", while inner characters such as the "a" in "1a2"
    // are kept.
    while (startIndex <= endIndex) {
        val isDigit = newValue[if (!startFound) startIndex else endIndex].isDigit()
        if (!startFound) {
            if (isDigit) startFound = true else startIndex++
        } else {
            if (isDigit) break else endIndex--
        }
    }

    // With no digit at all, startIndex ends past endIndex and the result is empty.
    return newValue.subSequence(startIndex, endIndex + 1).toString()
}

/**
 * The indicator colors are transparent, so the border applied in the modifier is the only outline
 * the field shows.
 */
@Composable
private fun getTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = ConstellationTheme.colors.trueBlack,
    unfocusedTextColor = ConstellationTheme.colors.trueBlack,
    focusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
    unfocusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)
