/*
 * Renders a required "replacement cost" label above a single-line numeric input field with a "$"
 * in its leading slot, and reports edits to the caller only after a length check and digit
 * filtering. The composable holds no text state of its own. The caller owns the string, receives
 * each accepted edit through onValueChange, and must pass it back as replacementCost before the
 * field will show the change.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.shared.RequiredText

/**
 * Section for entering replacement cost
 */
@Composable
fun ReplacementCostSection(
    replacementCost: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 7
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is always marked required, and only a tight bottom gap separates it from the
        // input below.
        RequiredText(
            text = stringResource(R.string.pcr_replacement_cost),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            required = true
        )

        // The length limit is applied to the raw edit before any non-digits are removed. With the
        // default maxLength of 7, an edit reaching 8 characters is ignored and the field keeps its
        // previous value. A shorter edit such as "12a" passes the check and reaches the caller as
        // "12".
        OutlinedInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default),
            value = replacementCost,
            onValueChange = { newValue ->
                if (newValue.length <= maxLength) {
                    // Filter out non-digit characters and pass the result
                    val digitsOnly = newValue.filter { it.isDigit() }
                    // The caller therefore only ever receives a digit-only string, which is empty
                    // if the edit contained no digits.
                    onValueChange(digitsOnly)
                }
            },
            leadingIcon = { Text(text = "$") },
            visualTransformation = CurrencyVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}
