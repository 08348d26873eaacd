/*
 * Renders a labelled dropdown that lets the user pick one BuyingPowerChoice for a given
 * BuyingPowerInputType. Selection is hoisted: the caller passes the current selectedChoice in and
 * receives picks through onChoiceSelected, so the field only changes once the caller recomposes
 * with a new selectedChoice. The only local state is whether the menu is open, shared by the box,
 * the arrow icon, the menu and each item's click handler.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyingPowerInputDetailsDropdownMenu(
    modifier: Modifier = Modifier,
    choices: List<BuyingPowerChoice>? = null,
    title: String? = null,
    helperText: String? = null,
    type: BuyingPowerInputType,
    placeholder: String,
    selectedChoice: BuyingPowerChoice? = null,
    onChoiceSelected: (BuyingPowerChoice, BuyingPowerInputType) -> Unit
) {
    // Open/closed flag kept across recompositions. Because it uses remember rather than
    // rememberSaveable, it resets to closed if the composable leaves the composition.
    val expanded = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier.padding(
            start = 0.dp,
            top = ConstellationTheme.dimen.spacingSmall,
            end = 0.dp,
            bottom = ConstellationTheme.dimen.spacingXXSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes an empty Text, which still takes up its bottom padding.
        Text(
            text = title.orEmpty(),
            style = Constellation.textStyle.bodyXSBold,
            modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall)
        )
        // Each expand request flips the flag, so one tap opens the menu and the next tap closes
        // it.
        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = {
            expanded.value = !expanded.value
        }, modifier = Modifier.fillMaxWidth()) {
            // Shows an empty value when nothing is selected or the label is null, so the
            // placeholder is shown instead.
            val value = selectedChoice?.label.orEmpty()
            // The field is disabled and read-only, so it never takes focus or opens a keyboard.
            // Taps reach the box through menuAnchor, and text is drawn with the disabled colours
            // from getTextFieldColors.
            TextField(
                enabled = false,
                readOnly = true,
                value = value,
                onValueChange = {},
                textStyle = Constellation.textStyle.body,
                placeholder = {
                    Text(
                        text = placeholder,
                        style = Constellation.textStyle.body,
                        color = Constellation.color.text.subtle
                    )
                },
                colors = getTextFieldColors(true),
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            when (expanded.value) {
                                // The arrow follows the shared flag, pointing up while the menu is
                                // open and down while it is closed.
                                true -> R.drawable.ic_arrow_drop_up
                                false -> R.drawable.ic_arrow_drop_down
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium)
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingXXSmall)
                    .menuAnchor()
                    .border(
                        1.dp,
                        ConstellationTheme.colors.gray400,
                        shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall)
                    )
            )

            // Shares the flag with the box. A tap outside or a back press sets it to false rather
            // than toggling it.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.fillMaxWidth()
                    .background(Constellation.color.bg.neutral)
            ) {
                // A null choices list produces an empty menu, and an item with a null label shows
                // empty text.
                choices?.forEach { choice ->
                    choice?.let {
                        // A click reports the choice together with this dropdown's type, so one
                        // callback can serve several dropdowns, and then closes the menu.
                        DropdownMenuItem(
                            text = { Text(text = it.label.orEmpty(), style = Constellation.textStyle.body) },
                            onClick = {
                                onChoiceSelected(it, type)
                                expanded.value = false
                            },
                            modifier = Modifier.background(Constellation.color.bg.neutral)
                        )
                    }
                }
            }
        }
        // The helper line is only added when helperText is non-null, unlike the title.
        helperText?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}

/**
 * Returns black text when isSelected is true and gray400 otherwise, in every state including
 * disabled. All indicator lines are transparent because the anchor draws its own rounded gray400
 * border instead.
 */
@Composable
private fun getTextFieldColors(isSelected: Boolean): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedTextColor = if (isSelected) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400,
        unfocusedTextColor = if (isSelected) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400,
        focusedContainerColor = Constellation.color.bg.neutral,
        unfocusedContainerColor = Constellation.color.bg.neutral,
        disabledTextColor = if (isSelected) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.gray400,
        disabledContainerColor = Constellation.color.bg.neutral,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
