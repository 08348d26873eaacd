/*
 * Renders the credit score part of a personalized payment form: a tooltip title above a dropdown
 * of credit ranges. The public section pulls the title, tooltip and range list from the range
 * state and passes the selection and callback to a private dropdown. That dropdown holds only
 * whether it is open. The chosen range is never stored here, so the caller must pass the picked
 * value back as the state for the field and checkmark to change.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentCreditRangeState
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip

@Composable
fun PersonalizedPaymentCreditScoreSection(
    modifier: Modifier = Modifier,
    state: CreditRangeTypeState?,
    personalizedPaymentCreditRangeState: PersonalizedPaymentCreditRangeState,
    onSelectedCreditRange: (CreditRangeTypeState) -> Unit
)
{
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        // A missing title still renders, as an empty string, so the tooltip keeps its place.
        TextWithTooltip(
            personalizedPaymentCreditRangeState.creditRangeTitle ?: "",
            Constellation.textStyle.bodyBold,
            personalizedPaymentCreditRangeState.creditRangeToolTipState,
        )
        CreditCardRangesTextDropdownMenu(
            selectedRange = state,
            creditRanges = personalizedPaymentCreditRangeState.creditRanges,
            onSelectedCreditRange = onSelectedCreditRange
        )
    }
}

@Composable
private fun CreditCardRangesTextDropdownMenu(
    selectedRange: CreditRangeTypeState?,
    creditRanges: List<CreditRangeTypeState>?,
    onSelectedCreditRange: (CreditRangeTypeState) -> Unit
)
{
    // Kept with remember only, so the menu closes whenever this call leaves the composition.
    var expanded by remember {mutableStateOf(false)}
    // The open flag is flipped each time and ignores the value the box passes in.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {expanded = !expanded}
    ) {

        // Read-only field showing the selected range; it only anchors the menu
        (selectedRange?.creditScoreRangeTypeString ?: "").let {
            // The trailing icon is always drawn as collapsed, so the arrow does not turn when the
            // menu opens.
            OutlinedInputField(
                value = it,
                onValueChange = { },
                modifier = Modifier
                    .menuAnchor()
                    .padding(top = Constellation.size.spacing.tighter),
                readOnly = true,
                textStyle = Constellation.textStyle.body,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = false) },
                maxLines = 1,
            )
        }
        // Tapping outside the menu closes it without changing the selection.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(Constellation.color.bg.neutral)
        ) {
            // A null list gives an empty menu. An item whose text is null still shows as a blank
            // row that can be chosen.
            creditRanges?.forEach { creditRange ->
                DropdownMenuItem(
                    text = {
                        creditRange.creditScoreRangeTypeString?.let { Text(text = it, style = Constellation.textStyle.body) }
                    },
                    onClick = {
                        onSelectedCreditRange.invoke(creditRange)
                        expanded = false
                    },
                    modifier = Modifier.background(Constellation.color.bg.neutral),
                    leadingIcon = {
                        if (creditRange == selectedRange) {
                            // The check is matched with equals against the caller's selection, so
                            // it shows on every item equal to it.
                            Icon(
                                painter = painterResource(R.drawable.ic_cn_checkmark_filled),
                                contentDescription = creditRange.creditScoreRangeTypeString,
                            )
                        }
                    }
                )
            }
        }
    }
}
