/*
 * Two-state labeled checkbox entry points that both end in LabeledTriStateCheckbox. The String
 * overload wraps its label in an AnnotatedString and calls the AnnotatedString overload. That
 * overload maps the boolean to a ToggleableState and turns each click into a request for the
 * opposite value. No checked state is held here: the caller owns it and must pass the new value
 * back in.
 */
package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString

/**
 * The textColor default reads the enabled parameter, so a disabled checkbox gets the disabled text
 * color unless a color is passed explicitly.
 */
@Composable
public fun LabeledCheckbox(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    itemInfo: CollectionItemInfo? = null,
    isError: Boolean = false,
    colors: CheckboxColors = constellationCheckboxColors(),
    textColor: Color = constellationCheckBoxTextColor(enabled = enabled),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit = {},
) {
    LabeledCheckbox(
        checked = checked,
        label = AnnotatedString(label),
        modifier = modifier,
        enabled = enabled,
        itemInfo = itemInfo,
        isError = isError,
        colors = colors,
        textColor = textColor,
        interactionSource = interactionSource,
        onCheckedChange = onCheckedChange
    )
}

/**
 * The interaction source is remembered per call site, so press and focus state persist across
 * recompositions.
 */
@Composable
public fun LabeledCheckbox(
    checked: Boolean,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    itemInfo: CollectionItemInfo? = null,
    isError: Boolean = false,
    colors: CheckboxColors = constellationCheckboxColors(),
    textColor: Color = constellationCheckBoxTextColor(enabled = enabled),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // ToggleableState(checked) maps true to On and false to Off, so the Indeterminate state is
    // never shown. A click reports !checked, for example false when checked is true; the box only
    // changes if the caller recomposes with that value.
    LabeledTriStateCheckbox(
        state = ToggleableState(checked),
        label = label,
        modifier = modifier,
        enabled = enabled,
        collectionItemInfo = itemInfo,
        colors = colors,
        textColor = textColor,
        interactionSource = interactionSource,
        onClick = { onCheckedChange(!checked) }
    )
}
