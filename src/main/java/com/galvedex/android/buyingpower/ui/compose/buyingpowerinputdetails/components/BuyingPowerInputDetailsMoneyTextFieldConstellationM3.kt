/*
 * Renders a labeled money input for a buying-power form: a title row with an optional tooltip
 * icon, an outlined field whose value is drawn through a USD currency transformation, and below it
 * either an error line or supporting text. The field keeps no text of its own. Each edit is
 * filtered and sent up through onValueChange together with the input type, and the caller must
 * pass the result back as value for the field to show it. A new error text triggers onErrorEvent
 * once, and a private helper supplies keyboard actions that clear focus on Done.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import androidx.compose.material3.OutlinedTextField as OutlinedInputField
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation

@Composable
public fun BuyingPowerInputDetailsMoneyTextFieldConstellationM3(
    modifier: Modifier = Modifier,
    label: String? = null,
    title: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tooltip: BuyAbilityTooltip? = null,
    value: String?,
    type: BuyingPowerInputType,
    onTooltipClick: ((BuyAbilityTooltip) -> Unit)? = null,
    onValueChange: (String, BuyingPowerInputType) -> Unit,
    onErrorEvent: () -> Unit,
) {
    // The code is fixed here, and a visual transformation changes only what is drawn, so the
    // string passed to onValueChange carries no currency formatting.
    val currencyCode = "USD"
    val visualTransformation = rememberCurrencyVisualTransformation(currencyCode)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tightest)
                .clickable(enabled = tooltip != null) {
                    if (tooltip != null) {
                        onTooltipClick?.invoke(tooltip)
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title still renders an empty Text, so the row stays in the layout even with
            // no title.
            Text(text = title ?: "", style = Constellation.textStyle.bodySmallBold)
            if (tooltip != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
                    tint = Color.Unspecified
                )
            }
        }
        // Because value comes only from the caller, an edit that is dropped below leaves the field
        // unchanged, since the caller never receives it.
        OutlinedInputField(
            modifier = Modifier.fillMaxWidth(),
            value = value ?: "",
            onValueChange = { userInput ->
                if (userInput.length < 10) {
                    // strip non-digit characters from both ends
                    val trimmedValue = userInput.trim { !it.isDigit() }
                    // Input of 10 or more characters is discarded before trimming, so "123456789"
                    // passes and "1234567890" is ignored. Trimming removes only non-digits at the
                    // ends, so "$1,250." becomes "1,250" with the inner comma kept.
                    onValueChange(trimmedValue, type)
                }
            },
            placeholder = {},
            label = {
                if (label != null) {
                    // With a null label the slot lambda emits nothing, so no label is shown.
                    Text(
                        text = label, modifier = Modifier.padding(
                            end = Constellation.size.spacing.tight,
                            bottom = Constellation.size.spacing.tightest
                        ),
                        color = Constellation.color.text.neutral
                    )
                }
            },
            supportingText = null,
            textStyle = Constellation.textStyle.body,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = getKeyboardActions()
        )

        // The error takes precedence, so supporting text is hidden whenever errorText is non-null.
        if (errorText != null) {
            // Keyed on errorText, so it runs once per error rather than on every recomposition.
            LaunchedEffect(errorText) {
                // The effect restarts when errorText changes to a different string. If errorText
                // becomes null and then returns, the effect is recreated and fires again.
                onErrorEvent()
            }
            Row(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_hint),
                    contentDescription = "",
                    tint = ConstellationTheme.colors.textError,
                )
                Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                Text(
                    text = errorText,
                    color = ConstellationTheme.colors.textError,
                    style = Constellation.textStyle.bodyXS
                )
            }
        } else if (supportingText != null) {
            // This is shown only when there is no error text.
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                text = supportingText,
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}

/**
 * The caller's keyboardOptions set ImeAction.Done, which pairs with the onDone handler here.
 */
@Composable
private fun getKeyboardActions(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    // Keying remember on the focus manager reuses one KeyboardActions instance across
    // recompositions and rebuilds it only if the composition local yields a different manager.
    return remember(focusManager) {
        KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        )
    }
}
