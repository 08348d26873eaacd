/*
 * Renders one editable line of a cost breakdown: a label over an amount field and a percentage
 * that is either a text field or read-only text. Each field keeps its own text in remembered
 * state, so typing is shown exactly as entered. Each keystroke is parsed, and the result is passed
 * up only when it reads as a number. When the caller's amount or percentage changes, the text is
 * rewritten only if it does not already parse to that value. Focus is reported upward as a
 * FocusableField id, and the row clears its own focus whenever the shared current field belongs to
 * another row.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.est.net.proc.view.FocusableField

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.round

/**
 * Editable row for a cost breakdown item: a label above an amount field
 * and a percentage field (or read-only percentage text).
 */
@Composable
fun EditableCostItemRow(
    label: String,
    amount: Double,
    percentage: Double,
    onAmountChange: (Double) -> Unit,
    modifier: Modifier = Modifier,
    isPercentageEditable: Boolean = false,
    onPercentageChange: ((Double) -> Unit)? = null,
    amountFieldId: FocusableField? = null,
    percentageFieldId: FocusableField? = null,
    onFocusChanged: (FocusableField?) -> Unit = {},
    currentFocusedField: FocusableField? = null
) {
    // Used only by the focus effect below to drop focus from this row.
    val focusManager = LocalFocusManager.current

    // Focus requesters attached to the amount and percentage fields
    val amountFocusRequester = remember { FocusRequester() }
    val percentageFocusRequester = remember { FocusRequester() }

    // Local state for text fields
    // Reset the text only when the amount changes to a value the text does not already hold
    val amountText = remember { mutableStateOf(formatCurrencyForInput(amount)) }
    // Keyed on amount, so it runs on first composition and each time the caller passes a new
    // amount. The comparison keeps the user's own text while they type: "$1,200" parses to 1200.0,
    // which equals the 1200.0 echoed back through onAmountChange, so it is not replaced. An
    // outside change to 1500.0 rewrites it to "$1,500".
    LaunchedEffect(amount) {
        if (parseCurrencyInput(amountText.value) != amount) {
            amountText.value = formatCurrencyForInput(amount)
        }
    }
    // Reset the text only when the percentage changes to a value the text does not already hold
    val percentageText = remember { mutableStateOf(formatPercentage(percentage)) }
    // Same check for the percentage: text "12.3%" parses to 12.3 and is kept when the caller
    // passes back 12.3, while a new value such as 40.0 resets it to "40.0%".
    LaunchedEffect(percentage) {
        if (parsePercentageInput(percentageText.value) != percentage) {
            percentageText.value = formatPercentage(percentage)
        }
    }

    // Clear focus when a field outside this row is focused
    LaunchedEffect(currentFocusedField) {
        // Runs on first composition and whenever the shared focused field changes. If this row has
        // no ids, a null current field matches them and nothing is cleared, but any non-null
        // current field clears focus.
        if (currentFocusedField != amountFieldId && currentFocusedField != percentageFieldId) {
            focusManager.clearFocus()
        }
    }

    // The child fields read text from the two state holders above and write typed text back
    // through their onValueChange lambdas.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        // Label
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall
        )

        // Value fields in a row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Amount field - reports focus changes through onFocusChanged
            AmountTextField(
                text = amountText.value,
                onValueChange = { amountText.value = it },
                onAmountChange = onAmountChange,
                fieldId = amountFieldId,
                currentFocusedField = currentFocusedField,
                onFocusChanged = onFocusChanged,
                requester = amountFocusRequester
            )

            // Percentage field when editable, read-only text otherwise
            PercentageDisplay(
                percentage = percentage,
                text = percentageText.value,
                onValueChange = { percentageText.value = it },
                isEditable = isPercentageEditable,
                onPercentageChange = onPercentageChange,
                fieldId = percentageFieldId,
                currentFocusedField = currentFocusedField,
                onFocusChanged = onFocusChanged,
                requester = percentageFocusRequester
            )
        }
    }
}

/**
 * Percentage display/field component.
 */
@Composable
private fun PercentageDisplay(
    percentage: Double,
    text: String,
    onValueChange: (String) -> Unit,
    isEditable: Boolean,
    onPercentageChange: ((Double) -> Unit)?,
    fieldId: FocusableField?,
    currentFocusedField: FocusableField?,
    onFocusChanged: (FocusableField?) -> Unit,
    requester: FocusRequester
) {
    // All three conditions are needed for an editable field: without a callback there is nowhere
    // to send parsed values, and without an id focus could not be reported. This check is what
    // makes the fieldId passed below non-null. Otherwise the read-only text is built from the
    // percentage parameter, not from the local text state.
    if (isEditable && onPercentageChange != null && fieldId != null) {
        // Editable percentage field
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                onValueChange(newText)
                parsePercentageInput(newText)?.let { newPercentage ->
                    onPercentageChange(newPercentage)
                }
            },
            modifier = Modifier
                .width(80.dp)
                .focusRequester(requester)
                .onFocusChanged { focusState ->
                    handlePercentageFieldFocusChange(
                        isFocused = focusState.isFocused,
                        percentageFieldId = fieldId,
                        currentFocusedField = currentFocusedField,
                        onFocusChanged = onFocusChanged
                    )
                },
            placeholder = { Text("0%") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    } else {
        // Read-only percentage, rounded to one decimal place
        val displayText = "${round(percentage * 10.0) / 10.0}%"
        // Read-only branch: 33.333 becomes round(333.33) / 10 = 33.3, shown as "33.3%".
        Text(
            text = displayText,
            modifier = Modifier.width(60.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Amount text field component.
 */
@Composable
private fun RowScope.AmountTextField(
    text: String,
    onValueChange: (String) -> Unit,
    onAmountChange: (Double) -> Unit,
    fieldId: FocusableField?,
    currentFocusedField: FocusableField?,
    onFocusChanged: (FocusableField?) -> Unit,
    requester: FocusRequester
) {
    // The RowScope receiver lets the field take weight(1f), the width left after the fixed-width
    // percentage beside it. Text is stored before parsing so every keystroke shows. Input such as
    // "1.2.3" fails to parse and leaves the caller's amount as it was, while clearing the field
    // sends 0.0.
    OutlinedTextField(
        value = text,
        onValueChange = { newText ->
            // Update text immediately for responsive typing
            onValueChange(newText)
            // Apply parsed amount; unparseable input is ignored
            parseCurrencyInput(newText)?.let { newAmount ->
                onAmountChange(newAmount)
            }
        },
        modifier = Modifier
            .weight(1f)
            .focusRequester(requester)
            .onFocusChanged { focusState ->
                handleAmountFieldFocusChange(
                    isFocused = focusState.isFocused,
                    fieldId = fieldId,
                    currentFocusedField = currentFocusedField,
                    onFocusChanged = onFocusChanged
                )
            },
        placeholder = { Text("$0") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}

/**
 * Handles focus changes for amount field.
 */
private fun handleAmountFieldFocusChange(
    isFocused: Boolean,
    fieldId: FocusableField?,
    currentFocusedField: FocusableField?,
    onFocusChanged: (FocusableField?) -> Unit
) {
    // Gaining focus reports this field's id only when one was given. Losing focus reports null
    // only if the shared field still names this one, so a blur that follows another field's focus
    // does not erase that field's report. currentFocusedField is the value captured when the
    // modifier was composed.
    if (isFocused && fieldId != null) {
        onFocusChanged(fieldId)
    } else if (!isFocused && currentFocusedField == fieldId) {
        onFocusChanged(null)
    }
}

/**
 * Handles focus changes for percentage field.
 */
private fun handlePercentageFieldFocusChange(
    isFocused: Boolean,
    percentageFieldId: FocusableField?,
    currentFocusedField: FocusableField?,
    onFocusChanged: (FocusableField?) -> Unit
) {
    // There is no null check here, unlike the amount handler, because the only caller reaches this
    // with a non-null id.
    if (isFocused) {
        onFocusChanged(percentageFieldId)
    } else if (currentFocusedField == percentageFieldId) {
        onFocusChanged(null)
    }
}


/**
 * Zero gives the bare "0"; any other amount is rounded to a whole number and grouped in US style,
 * so 1234.6 becomes "$1,235". Fractions are dropped, so a fractional amount does not parse back to
 * the same value.
 */
private fun formatCurrencyForInput(amount: Double): String {
    return if (amount == 0.0) {
        "0" // Empty state shows "0" to indicate ready for input
    } else {
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = 0
        "$${formatter.format(round(amount))}" // Prefix with $
    }
}

/**
 * 12.345 times 10 is 123.45, which rounds to 123 and divides back to 12.3, giving "12.3%".
 */
private fun formatPercentage(percentage: Double): String {
    // Rounded to one decimal place
    return "${round(percentage * 10.0) / 10.0}%"
}

private fun parseCurrencyInput(input: String): Double? {
    return try {
        // Strip everything except digits and decimal point
        val cleaned = input.replace(Regex("[^\\d.]"), "")
        if (cleaned.isBlank()) 0.0 else cleaned.toDouble()
    } catch (_: NumberFormatException) {
        null
    }
}

/**
 * Same rules as parseCurrencyInput: "12.3%" gives 12.3, empty text gives 0.0, and "1.2.3" gives
 * null.
 */
private fun parsePercentageInput(input: String): Double? {
    return try {
        // Strip everything except digits and decimal point
        val cleaned = input.replace(Regex("[^\\d.]"), "")
        if (cleaned.isBlank()) 0.0 else cleaned.toDouble()
    } catch (_: NumberFormatException) {
        null
    }
}
