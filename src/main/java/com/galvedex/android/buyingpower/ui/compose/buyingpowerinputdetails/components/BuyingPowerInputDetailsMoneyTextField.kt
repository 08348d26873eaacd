/*
 * Renders a labelled money input: a header, a text field with a dollar-sign leading icon and an
 * optional suffix, then either an error row or supporting text. Each edit is filtered before it
 * goes to the caller with this field's BuyingPowerInputType, so the caller owns the value and must
 * pass it back in as value. Focus is tracked in remembered state, which drives the border colour,
 * the icon and suffix colours, and the text colour from getTextFieldColors. The Done key clears
 * focus through getKeyboardActions, and onErrorEvent runs when an error text appears or changes.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation

/**
 * Composable function for a money text field with a header and supporting text.
 *
 * @param modifier The modifier for the composable.
 * @param value The current value of the text field.
 * @param suffix The suffix for the text field.
 * @param label The label for the money text field.
 * @param supportingText The supporting text for the money text field.
 * @param errorText The error text for the money text field.
 * @param onValueChange The callback function for when the text field value changes.
 */
@Composable
fun BuyingPowerInputDetailsMoneyTextField(
    modifier: Modifier = Modifier,
    suffix: String? = null,
    label: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    value: String?,
    type: BuyingPowerInputType,
    onValueChange: (String, BuyingPowerInputType) -> Unit,
    onErrorEvent: () -> Unit
) {
    // The transformation only changes what is displayed, so onValueChange still receives the raw,
    // unformatted text.
    val visualTransformation = rememberCurrencyVisualTransformation(currency = "USD")
    // Remembered so the focus flag survives recomposition; the leading icon, trailing icon and
    // getTextFieldColors all read it.
    val isFocused = remember { mutableStateOf(false) }
    val initialColor = ConstellationTheme.colors.textPrimary
    val finalColor = ConstellationTheme.colors.gray400
    // The border colour starts as textPrimary and changes only in onFocusChanged below, so it
    // follows focus events rather than the isFocused flag.
    val animatedColorState = remember { mutableStateOf(initialColor) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Text(
            text = label ?: "",
            style = Constellation.textStyle.bodyXSBold,
            modifier =
            modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall,
            ),
        )

        // Text Field
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // A null value shows as an empty field.
            val moneyValueText = value ?: ""
            TextField(
                value = moneyValueText,
                onValueChange = {
                    if (it.length < 10) {
                        // The length check runs on the raw edit before trimming, and an edit of 10
                        // or more characters is dropped, so the field keeps the caller's last
                        // value. Only leading and trailing non-digits are removed, and inner
                        // characters stay: "$12.50" becomes "12.50", ".5" becomes "5", and "12."
                        // becomes "12".
                        val newString = it.trimStart { c -> !c.isDigit() }.trimEnd { c -> !c.isDigit() }
                        // Passing the type lets one handler serve several fields.
                        onValueChange(newString, type)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingXXSmall)
                    .onFocusChanged {
                        // Both this flag and the border colour below change on every focus event.
                        isFocused.value = it.isFocused
                        // On blur the border turns gray400, and on focus it returns to
                        // textPrimary.
                        animatedColorState.value = if (!it.isFocused) finalColor else initialColor
                    }
                    .border(1.dp, animatedColorState.value, RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall)),
                textStyle = Constellation.textStyle.body,
                leadingIcon = {
                    Text(
                        text = stringResource(id = R.string.dollar_sign),
                        style = Constellation.textStyle.body,
                        color =
                        if (isFocused.value) {
                            // The dollar sign uses the same focus-based colours as the suffix.
                            ConstellationTheme.colors.textPrimary
                        } else {
                            ConstellationTheme.colors.textSecondary
                        },
                    )
                },
                trailingIcon = {
                    if (suffix != null) {
                        // The suffix is drawn only when one is given; otherwise the trailing slot
                        // stays empty.
                        Text(
                            text = suffix,
                            modifier =
                            Modifier.padding(
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXXSmall,
                            ),
                            color =
                            if (isFocused.value) {
                                ConstellationTheme.colors.textPrimary
                            } else {
                                ConstellationTheme.colors.textSecondary
                            },
                        )
                    }
                },
                isError = false,
                visualTransformation = visualTransformation,
                keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                singleLine = false,
                colors = getTextFieldColors(isFocused = isFocused.value),
                keyboardActions = getKeyboardActions(),
            )
        }

        when {
            // The error branch is checked first, so when both errorText and supportingText are
            // set, only the error is shown.
            errorText != null -> {
                // This runs as an effect keyed on errorText, so it fires once per error, not on
                // every recomposition.
                LaunchedEffect(errorText) {
                    onErrorEvent()
                }
                // The error row places the icon and text side by side, centred vertically.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The empty contentDescription means this icon carries no spoken label.
                    Icon(
                        painter = painterResource(R.drawable.ic_error_hint),
                        contentDescription = "",
                        tint = ConstellationTheme.colors.textError,
                    )
                    // A small gap keeps the icon and the error text apart.
                    Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXXXSmall))
                    Text(
                        text = errorText,
                        style = Constellation.textStyle.bodyXS,
                        color = ConstellationTheme.colors.textError,
                    )
                }
            }

            // Supporting text is reached only when errorText is null, and nothing is shown when
            // both are null.
            supportingText != null -> {
                Text(
                    text = supportingText,
                    style = Constellation.textStyle.bodyXS,
                )
            }
        }
    }
}

@Composable
private fun getKeyboardActions(): KeyboardActions {
    // The focus manager comes from a composition local, which is why this helper must itself be
    // composable.
    val focusManager = LocalFocusManager.current
    // Clearing focus on Done fires onFocusChanged, which switches the border, icon and text
    // colours to their unfocused values.
    return KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        },
    )
}

@Composable
private fun getTextFieldColors(isFocused: Boolean): TextFieldColors {
    // The caller already picks by focus, so the same colour fills both the focused and unfocused
    // text slots: trueBlack while focused, gray400 otherwise.
    val textFieldColor = if (isFocused) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400

    // The indicator colours are transparent, so the only outline is the border modifier set in
    // BuyingPowerInputDetailsMoneyTextField. Both container colours use backgroundPrimary, so the
    // fill does not change with focus.
    return TextFieldDefaults.colors(
        focusedTextColor = textFieldColor,
        unfocusedTextColor = textFieldColor,
        focusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
        unfocusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
}
