/*
 * Renders a credit-range picker for a personalized payment module, with a read-only text field
 * anchoring an exposed dropdown of the given range strings. Local Compose state holds whether the
 * menu is open and which label is shown, starting from the view model's current index. Picking an
 * item updates the label, passes the converted range type to the view model, logs an interaction,
 * closes the menu, and asks the view model to recalculate the payment. The down payment is read
 * from the state as either a percentage or an amount, whichever is selected.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * When creditRanges is null, neither the anchor field nor any menu items are drawn. The
 * viewModelState captured by each click handler is the one from the latest composition.
 */
@Composable
fun PersonalizedPaymentModuleDropdownMenu(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    creditRanges: List<String?>?
) {

    // The menu starts closed. Tapping the anchor flips it, and a dismiss or a selection clears it.
    var expanded by remember { mutableStateOf(false) }
    // remember has no keys, so this is worked out once on first composition. Later changes to
    // creditRanges or the index do not reset the label, and only clicks in this menu change it
    // afterwards.
    var selectedText by remember { mutableStateOf(creditRanges?.get(viewModel.indexOfCreditRange)) }

    // onExpandedChange ignores the value it is given and just negates the local flag.
    ExposedDropdownMenuBox(
        expanded = expanded, onExpandedChange = {
            expanded = !expanded
        },
        modifier = Modifier
            .padding(
                top = ConstellationTheme.dimen.spacingXSmall,
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            )
                .testTag("PP_CREDIT_RANGES_TEST_TAG")
    ) {
        // Read-only field showing the current selection; tapping it toggles the menu
        if (selectedText != null){
            // The cast relies on the null check above, since a delegated var is not smart-cast.
            // The trailing icon is always given expanded = false, so it shows the same closed
            // state either way.
            TextField(
                value = (selectedText as String),
                onValueChange = {},
                enabled = true,
                readOnly = true,
                textStyle = Constellation.textStyle.body,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = false
                    )
                },
                colors = getTextFieldColors(true),
                modifier = Modifier
                    .menuAnchor()
                    .border(
                        1.dp,
                        ConstellationTheme.colors.trueBlack,
                        RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall)
                    )

            )
        }

        // Inside each item's click handler, selectedText is assigned before the log call, so the
        // logged creditRange is the label just picked. setCreditRange runs before
        // recalculatePayment.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(ConstellationTheme.colors.backgroundPrimary)
        ) {
            // Each string becomes one item in list order. The same string is passed to
            // convertCreditRangeToType to get the type sent to the view model.
            creditRanges?.forEach { creditRangeString ->
                DropdownMenuItem(
                    text = {
                        if (creditRangeString != null) {
                            Text(text = creditRangeString, style = Constellation.textStyle.body)
                        }
                    },
                    onClick = {
                        selectedText = creditRangeString
                        viewModel.setCreditRange(
                            viewModel.convertCreditRangeToType(creditRangeString.toString()),
                            true
                        )
                        viewModel.log(
                            ZHLStandardEvent.Interaction(
                                "creditRangeChanged",
                                mutableMapOf<String, Any>("creditRange" to selectedText.toString())
                            )
                        )
                        expanded = false

                        viewModel.recalculatePayment(
                            creditScoreRange = viewModel.convertCreditRangeToType(creditRangeString.toString()),
                            downPaymentAmount = if (viewModelState.isPercentageSelected) {
                                "0"
                            } else {
                                // This is the amount branch, used when a percentage is not
                                // selected, and a null or empty amount becomes "0". For example,
                                // with an amount of "" the call gets downPaymentPrice "0" and
                                // downPaymentPercentage "0".
                                viewModelState.activeDownPaymentAmount.let { nullablePrice -> if(nullablePrice.isNullOrEmpty()) "0" else nullablePrice}
                            },
                            downPaymentPercent =
                            if (viewModelState.isPercentageSelected) {
                                // In the percentage branch, a percentage of "20" gives
                                // downPaymentPercentage "20" and downPaymentPrice "0", so only the
                                // selected form carries a value.
                                viewModelState.activePercentageAmount.let { nullableDp -> if(nullableDp.isNullOrEmpty()) "0" else nullableDp }
                            } else {
                                "0"
                            },
                                isPercentage = viewModelState.isPercentageSelected
                        )
                    }, modifier = Modifier.background(
                        ConstellationTheme.colors.backgroundPrimary
                    )
                )
            }
        }
    }
}

/**
 * With isEnabled true, text is black on the primary background. With false, text is gray400 on
 * gray200. The indicator lines are transparent in every state, so the border added on the field is
 * its only outline.
 */
@Composable
private fun getTextFieldColors(isEnabled: Boolean): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = if (isEnabled) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400,
    unfocusedTextColor = if (isEnabled) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400,
    focusedContainerColor = if (isEnabled) ConstellationTheme.colors.backgroundPrimary else ConstellationTheme.colors.gray200,
    unfocusedContainerColor = if (isEnabled) ConstellationTheme.colors.backgroundPrimary else ConstellationTheme.colors.gray200,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)
