/*
 * Renders one money entry row: a label with an optional tooltip button on the left half, a numeric
 * input on the right half, and an error line below. The input is controlled by the caller, because
 * it always shows the `value` passed in. Each edit is checked for length, trimmed of non-digits at
 * both ends, and sent to `onValueChange` with this field's `type`. The caller must feed the result
 * back as `value`, or the field does not change. The two overloads at the end only rename their
 * parameters and forward them to the main function.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation

/**
 * A null `value` is shown as an empty field. `type` is never read for display; it is only passed
 * back with each edit, so one callback can serve several fields. `state` defaults to IDLE and is
 * passed only to the shimmer box around the input.
 */
@Composable
public fun BuyingPowerDetailsMoneyTextFieldConstellationM3(
    modifier: Modifier = Modifier,
    hint: String? = null,
    label: String? = null,
    value: String? = null,
    errorText: String? = null,
    type: BuyingPowerInputType,
    state: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
    onTooltipClick: () -> Unit,
    onValueChange: (value: String, inputType: BuyingPowerInputType) -> Unit,
) {
    // The transformation is remembered across recompositions and always uses "USD", whatever
    // `type` is. As a Compose visual transformation it changes only what is drawn, so
    // `onValueChange` still receives the unformatted text.
    val fullCurrencyTransformation = rememberCurrencyVisualTransformation(
        currency = "USD",
    )

    // Stacks the label-and-input row above the error row.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the label group and the shimmer box have weight 1f, so each takes half of the
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text label
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Input label
                Text(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = Constellation.size.spacing.tight,
                        end = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.tight,
                    ),
                    text = label ?: "",
                    style = Constellation.textStyle.body,
                )

                // The tooltip button appears only when a label is given. Its content is empty, so
                // it is drawn as a small clipped circle whose click comes from the `clickable`
                // modifier. When the label is null, the Text above still renders "" and keeps its
                // padding.
                label?.let {
                    // tooltip icon
                    GleamIconButton(
                        modifier = Modifier
                            .defaultMinSize(minWidth = Constellation.size.dimension.icon.sm)
                            .size(Constellation.size.dimension.icon.sm)
                            .clip(CircleShape)
                            .clickable { onTooltipClick() },
                        content = {},
                    )
                }
            }
            // Input box
            SimplifiedCoreShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .wrapContentHeight(),
                state = state,
                shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            ) {
                // The `onValueChange` lambda checks the raw text before any formatting. Text of
                // length 10 or more is dropped without a callback, so the field keeps the caller's
                // previous value; the limit is 9 characters. Otherwise non-digits are removed only
                // at the ends, so " $12a" becomes "12" while "1a2" stays "1a2".
                OutlinedInputField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = value ?: "",
                    onValueChange = {
                        if (it.length < 10) {
                            // keep only the span between the first and last digit
                            onValueChange(
                                it.trim { char -> !char.isDigit() },
                                type,
                            )
                        }
                    },
                    textStyle = Constellation.textStyle.body,
                    placeholder = null,
                    trailingIcon = {},
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = getKeyboardActions(),
                    prefix = {
                        Text(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(end = Constellation.size.spacing.tight),
                            text = hint ?: "",
                            color = Constellation.color.text.subtle,
                            style = Constellation.textStyle.body,
                        )
                    },
                    visualTransformation = fullCurrencyTransformation,
                    singleLine = true,
                    maxLines = 1,
                )
            }
        }
        // Error section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.tight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This weighted spacer fills the left half, so the error content starts under the
            // input box instead of under the label. When `errorText` is null, it is the only child
            // and the row has no visible content.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // `errorText` is a local parameter, so inside this branch it is smart-cast to non-null
            // for the Text below.
            if (errorText != null) {
                // Inside a Row this spacer has zero width, so it adds no horizontal gap. Its
                // height only gives the row a minimum height.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                // The weight of 1f matches the leading spacer, so the icon and message share the
                // right half.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The string resource gives accessibility services a description of the icon.
                    // The tint uses the same critical colour as the message text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_hint),
                        contentDescription = stringResource(id = R.string.error_explanation),
                        tint = Constellation.color.bg.feedback.critical.impact,
                    )
                    // Leaves a small horizontal gap between the icon and the message.
                    Spacer(
                        modifier = Modifier
                            .width(Constellation.size.spacing.tightest),
                    )
                    // The message is not limited to one line, so a long error wraps inside the
                    // right half.
                    Text(
                        text = errorText,
                        color = Constellation.color.bg.feedback.critical.impact,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
        }
    }
}

@Composable
private fun getKeyboardActions(): KeyboardActions {
    // The focus manager is read during composition and captured by the `onDone` lambda, which runs
    // later when the keyboard action fires.
    val focusManager = LocalFocusManager.current
    // Only Done is handled, which matches ImeAction.Done in the keyboard options. Clearing focus
    // takes focus away from the field, which normally also closes the software keyboard.
    return KeyboardActions(
        onDone = { focusManager.clearFocus() },
    )
}

/**
 * The form the simplified budget section calls: the prompt as firstItem, the loading state as
 * isLoading, and the tooltip and change callbacks as tooltipClick and updateValue.
 */
@Composable
public fun BuyingPowerDetailsMoneyTextFieldConstellationM3(
    hint: String? = null,
    firstItem: String? = null,
    value: String? = null,
    errorText: String? = null,
    type: BuyingPowerInputType,
    isLoading: BuyingPowerLoadingState?,
    tooltipClick: () -> Unit,
    updateValue: (value: String, inputType: BuyingPowerInputType) -> Unit,
) = BuyingPowerDetailsMoneyTextFieldConstellationM3(
    hint = hint,
    label = firstItem,
    value = value,
    errorText = errorText,
    type = type,
    state = isLoading ?: BuyingPowerLoadingState.IDLE,
    onTooltipClick = tooltipClick,
    onValueChange = updateValue,
)

/**
 * The form the spend section calls: its hint text as label, the prompt as prompt, the input type
 * as inputType and the change callback as onInputChange.
 */
@Composable
public fun BuyingPowerDetailsMoneyTextFieldConstellationM3(
    label: String? = null,
    prompt: String? = null,
    value: String? = null,
    errorText: String? = null,
    inputType: BuyingPowerInputType,
    onTooltipClick: () -> Unit,
    onInputChange: (value: String, inputType: BuyingPowerInputType) -> Unit,
) = BuyingPowerDetailsMoneyTextFieldConstellationM3(
    hint = label,
    label = prompt,
    value = value,
    errorText = errorText,
    type = inputType,
    onTooltipClick = onTooltipClick,
    onValueChange = onInputChange,
)
