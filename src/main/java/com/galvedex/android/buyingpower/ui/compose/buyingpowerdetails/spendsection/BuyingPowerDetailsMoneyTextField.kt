/*
 * Renders a labelled dollar-amount input for the buying power spend section. It has a label with
 * an info button that fires onTooltipClick, a single-line number field, and an optional error line
 * beneath. Each edit is trimmed of leading and trailing non-digit characters and reported through
 * onValueChange together with the field's BuyingPowerInputType. The field shows only the value
 * passed back in, so the caller must hold that state and return it. Local focus state drives the
 * border, the tint of the dollar sign and placeholder, and the text colours from
 * getTextFieldColors, and the Done key clears focus through getKeyboardActions. A second overload
 * takes differently named parameters and forwards them here.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.border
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
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.icons.Icons
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation

/**
 * The field never stores typed text itself: value is rendered as given, so an edit that the caller
 * does not feed back into value disappears on the next recomposition. A null label, value or
 * placeholder renders as empty text, and a null errorMessage hides the error line.
 */
@Composable
fun BuyingPowerDetailsMoneyTextField(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    label: String? = null,
    value: String? = null,
    errorMessage: String? = null,
    type: BuyingPowerInputType,
    onTooltipClick: () -> Unit,
    onValueChange: (String, BuyingPowerInputType) -> Unit,
) {

    // Holds only focus. It is written in onFocusChanged and read for secondaryColor and
    // getTextFieldColors, so a focus change recomposes those tints.
    val isFocused = remember { mutableStateOf(false) }
    val color = ConstellationTheme.colors.textPrimary
    val unfocusedColor = ConstellationTheme.colors.gray400
    // Tint shared by the dollar sign and the placeholder text, recomputed from isFocused on each
    // recomposition.
    val secondaryColor = (if (isFocused.value) color else unfocusedColor)
    // Border colour kept as its own state and written together with isFocused in onFocusChanged.
    val border = remember { mutableStateOf(color) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label and info button share the left half of the row, because this Row and the
            // TextField both have weight 1f, which leaves the field the other half.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caller's modifier is applied here, to the label text only, not to the Column
                // around the whole control.
                Text(
                    modifier = modifier.padding(
                        top = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingXXSmall
                    ),
                    text = label ?: "",
                    style = Constellation.textStyle.body
                )

                val defaultIconSize = ConstellationTheme.dimen.iconSizeDefault
                // Taps reach onTooltipClick through the clickable modifier; clipping to a circle
                // before clickable keeps the press ripple round.
                GleamIconButton(
                    modifier = Modifier
                        .defaultMinSize(minWidth = defaultIconSize)
                        .size(defaultIconSize)
                        .clip(CircleShape)
                        .clickable {
                            onTooltipClick.invoke()
                        },
                ) {
                    // Decorative info icon with no content description; its start padding becomes
                    // spacingXSmall only in right-to-left layouts and is spacingNone otherwise.
                    Icon(
                        modifier = Modifier
                            .size(
                                width = ConstellationTheme.dimen.iconSizeXXSmall,
                                height = ConstellationTheme.dimen.iconSizeXXSmall,
                            )
                            .padding(
                                end = ConstellationTheme.dimen.spacingXXXSmall,
                                start = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                                    ConstellationTheme.dimen.spacingXSmall
                                } else {
                                    ConstellationTheme.dimen.spacingNone
                                },
                            ),
                        painter = Icons.InfoIcon2.getIconPainterResource(),
                        contentDescription = null,
                        tint = ConstellationTheme.colors.textPrimary
                    )
                }

            }
            // An edit of ten or more characters, counted before trimming, is dropped without
            // calling onValueChange, so the field keeps its last accepted value. The currency
            // visual transformation changes only how the text is drawn, not the string passed to
            // onValueChange.
            TextField(
                value = value ?: "",
                onValueChange = { filteredNumber ->

                    if (filteredNumber.length < 10) {
                        // Two-pointer scan: startIndex walks right to the first digit, then
                        // endIndex walks left to the last digit, and characters between them such
                        // as commas are kept. Example: "$1,200." stops at startIndex 1 and
                        // endIndex 5, so "1,200" is reported.
                        var startIndex = 0
                        var endIndex = filteredNumber.length - 1
                        var digitFound = false

                        // With no digit at all, startIndex runs past endIndex and the loop ends
                        // with an empty range. "ab" gives substring(2, 2) and an empty edit gives
                        // substring(0, 0), so both report an empty string, which is how clearing
                        // the field reaches the caller.
                        while (startIndex <= endIndex) {
                            if (!digitFound) {
                                // Looking for the first digit from the start
                                if (filteredNumber[startIndex].isDigit()) {
                                    digitFound = true
                                } else {
                                    startIndex++
                                }
                            } else {
                                // Looking for the last digit from the end
                                if (!filteredNumber[endIndex].isDigit()) {
                                    endIndex--
                                } else {
                                    // Both ends now sit on digits, so the scan stops.
                                    break
                                }
                            }
                        }

                        // Trim string to remove leading and trailing non-numeric characters
                        val trimmedInput = filteredNumber.substring(startIndex, endIndex + 1)
                        // The type tells a callback shared by several fields which input this edit
                        // belongs to.
                        onValueChange.invoke(trimmedInput, type)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .wrapContentHeight()
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        border.value = if (focusState.isFocused) color else unfocusedColor
                    }
                    .border(
                        width = 1.dp,
                        color = border.value,
                        shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall),
                    )
                    .height(dimensionResource(id = R.dimen.bp_text_field_height)),
                textStyle = Constellation.textStyle.body,
                leadingIcon = {
                    Text(
                        text = stringResource(id = R.string.dollar_sign),
                        style = Constellation.textStyle.body,
                        color = secondaryColor
                    )
                },
                trailingIcon = if (value.isNullOrEmpty()) {
                    {
                        // Placeholder appears in the trailing slot only while value is null or
                        // empty; once there is text, trailingIcon is null and the slot is removed.
                        Text(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(
                                    end = ConstellationTheme.dimen.spacingSmall,
                                ),
                            text = placeholder ?: "",
                            color = secondaryColor,
                        )
                    }
                } else {
                    null
                },
                visualTransformation = rememberCurrencyVisualTransformation("USD"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = getKeyboardActions(),
                singleLine = true,
                colors = getTextFieldColors(isFocused.value),

                )
        }
        // Error line mirrors the field row's split: the weighted Spacer fills the left half, so
        // the error icon and message sit under the TextField in the right half. With no error,
        // that Spacer is the only child and spans the row.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // Only null hides the error; an empty string still draws the icon with blank text
            // beside it.
            if (errorMessage != null) {
                Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXXSmall))
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Empty content description, so the icon adds nothing to what screen readers
                    // announce.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_hint),
                        contentDescription = "",
                        tint = ConstellationTheme.colors.textError
                    )
                    Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXXXSmall))

                    Text(
                        text = errorMessage,
                        color = ConstellationTheme.colors.textError,
                        style = Constellation.textStyle.bodyXS
                    )
                }
            }
        }
    }
}

/**
 * Done clears focus through the focus manager, which fires onFocusChanged on the field and
 * switches its border, tints and text colour to the unfocused state.
 */
@Composable
private fun getKeyboardActions(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        }
    )
}

/**
 * Text colour follows isActive, trueBlack when focused and gray400 otherwise, while the container
 * stays backgroundPrimary in both states. All indicator lines are transparent because the outline
 * is drawn by the border modifier on the field instead.
 */
@Composable
private fun getTextFieldColors(isActive: Boolean): TextFieldColors {
    val colors = ConstellationTheme.colors
    val activeColor = if (isActive) {
        colors.trueBlack
    } else {
        colors.gray400
    }
    return TextFieldDefaults.colors(
        focusedTextColor = activeColor,
        unfocusedTextColor = activeColor,
        focusedContainerColor = colors.backgroundPrimary,
        unfocusedContainerColor = colors.backgroundPrimary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
}

/**
 * The form the spend section calls: the label as prompt, the value as text, the error as error,
 * the placeholder as hint and the change callback as onValueChanged.
 */
@Composable
fun BuyingPowerDetailsMoneyTextField(
    prompt: String? = null,
    text: String? = null,
    error: String? = null,
    hint: String? = null,
    type: BuyingPowerInputType,
    onTooltipClick: () -> Unit,
    onValueChanged: (String, BuyingPowerInputType) -> Unit,
) = BuyingPowerDetailsMoneyTextField(
    placeholder = hint,
    label = prompt,
    value = text,
    errorMessage = error,
    type = type,
    onTooltipClick = onTooltipClick,
    onValueChange = onValueChanged,
)
