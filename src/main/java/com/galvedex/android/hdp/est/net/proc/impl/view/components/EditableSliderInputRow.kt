/*
 * Draws an amount row whose text field and slider both edit one Double owned by the caller. The
 * field keeps its own text, so partial input is not reformatted while the user types. Typed
 * amounts are reported only when they parse and reach minValue, and slider moves are snapped
 * first. The caller must pass each reported number back as value, which the LaunchedEffect uses to
 * resync the text.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.est.net.proc.impl.R
import com.galvedex.android.hdp.est.net.proc.view.FocusableField
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.round

/**
 * A labelled amount that can be typed or set with a slider from [minValue] to [maxValue]; the
 * slider moves in steps of [snapStep]. [showTooltip] adds an info button that calls [onTooltipClick].
 * Focusing the amount field reports [fieldId], leaving it reports null.
 */
@Composable
fun EditableSliderInputRow(
    label: String,
    value: Double,
    minValue: Double,
    maxValue: Double,
    snapStep: Double,
    onValueChange: (Double) -> Unit,
    modifier: Modifier = Modifier,
    showTooltip: Boolean = false,
    onTooltipClick: () -> Unit = {},
    fieldId: FocusableField? = null,
    onFocusChange: (FocusableField?) -> Unit = {},
) {
    // Reset the text only when the value changes to one the text does not already hold
    val text = remember { mutableStateOf(formatAmount(value)) }
    // Keyed on value, so it runs on the first composition and each time the caller's value
    // changes. Example: typing "1500" reports 1500.0, the caller passes 1500.0 back, and the text
    // parses to the same number and is kept. A slider move to 2000.0 no longer matches, so the
    // text becomes "$2,000".
    LaunchedEffect(value) {
        if (parseAmount(text.value) != value) {
            text.value = formatAmount(value)
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            if (showTooltip) {
                IconButton(onClick = onTooltipClick) {
                    Icon(Icons.Outlined.Info, contentDescription = label)
                }
            }
            // The text is stored even when nothing is reported, so the field shows exactly what
            // was typed. Only digits and dots are read, so "-500" reads as 500. Empty or
            // unparseable text and amounts below minValue report nothing. Larger amounts are
            // capped: 150000 with a 0..100000 range reports 100000.
            OutlinedTextField(
                value = text.value,
                onValueChange = { newText ->
                    text.value = newText
                    parseAmount(newText)?.takeIf { it >= minValue }?.let { onValueChange(it.coerceAtMost(maxOf(minValue, maxValue))) }
                },
                modifier = Modifier
                    .width(140.dp)
                    .onFocusChanged { onFocusChange(if (it.isFocused) fieldId else null) },
                placeholder = { Text(stringResource(R.string.currency_placeholder)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }
        // With minValue equal to maxValue the range is empty, so only the text field is drawn.
        if (maxValue > minValue) {
            // Slider steps count the stops between the two ends, hence the minus one. For example,
            // 0..1000 with a snapStep of 100 gives 10 intervals and 9 steps. A snapStep wider than
            // the range gives 0, which makes a continuous slider.
            val steps = (((maxValue - minValue) / snapStep).toInt() - 1).coerceAtLeast(0)
            // The value is clamped into the range the slider accepts. Moves go through snap, so
            // 149.7 with min 0 and step 100 becomes 100.0.
            Slider(
                value = value.coerceIn(minValue, maxValue).toFloat(),
                onValueChange = { onValueChange(snap(it.toDouble(), minValue, snapStep)) },
                valueRange = minValue.toFloat()..maxValue.toFloat(),
                steps = steps,
            )
        }
    }
}

/** [raw] moved to the nearest whole step above [minValue]. */
private fun snap(raw: Double, minValue: Double, snapStep: Double): Double =
    if (snapStep <= 0.0) raw else minValue + round((raw - minValue) / snapStep) * snapStep

/**
 * Formats whole US dollars with grouping, so 1234.56 shows as "$1,235". A value with cents
 * therefore never parses back equal, and the text is rewritten each time such a value arrives.
 */
private fun formatAmount(amount: Double): String =
    NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount)

/** The digits (and decimal point) of [input] as a number; null when there are none. */
private fun parseAmount(input: String): Double? =
    input.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
