package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.StyledOutlinedTextField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Exposed Dropdown Field Composable.
 *
 * @param values items to display in dropdown
 * @param modifier applied to entire text field Composable
 * @param position the position of the label relative to the Composable (top, inline, or attached)
 *   default is attached
 * @param label title above the text field. Default is null
 * @param placeholder text displayed inside text field before text input. Default is null.
 * @param prefix text displayed before the input value, similar to placeholder but followed by the
 *   user input. Defaults to null.
 * @param suffix text displayed after the input value, similar to placeholder but followed by the
 *   user input. Defaults to null.
 * @param isError manually sets error state - defaults to false
 * @param enabled enables or disables text field - defaults to true
 * @param value current value of the dropdown
 * @param limits text field line limits. Defaults to single line
 * @param expanded mutable state for expanded dropdown. Defaults to false
 * @param colors returns component colors for text input field, see
 *   [getOutlinedInputFieldColors]
 * @param menuBackground background color for the dropdown menu, defaults to colorT3.menu.bg
 * @param selectedBackground background color for the selected menu item, defaults to
 *   colorT3.menu.bgSelected
 * @param scrollState scroll state for the dropdown menu
 * @param onSelectionChange function that is called once a dropdown item is selected
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdown(
    values: List<String>,
    value: String,
    modifier: Modifier = Modifier,
    position: TextFieldLabelPosition = TextFieldLabelPosition.Attached(),
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    limits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    selectedBackground: Color = Constellation.colorT3.menu.bgSelected,
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (Int, String) -> Unit,
) {
    // Expanded state is hoisted through the MutableState, so a caller that passes its own can open
    // or close the menu from outside.
    ExposedDropdownWithCustomMenu(
        value = value,
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier,
        position = position,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        prefix = prefix,
        suffix = suffix,
        isError = isError,
        enabled = enabled,
        limits = limits,
        colors = colors,
    ) {
        // A dismiss request, such as a tap outside the menu, collapses it without changing the
        // selection.
        StyledExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(menuBackground),
            scrollState = scrollState,
        ) {
            // The index given to onSelectionChange is the item's position in values; an empty list
            // gives a menu with no items. The menu is collapsed before the callback runs.
            values.forEachIndexed { index, item ->
                StyledDropdownMenuItem(
                    text = item,
                    onClick = {
                        expanded.value = false
                        onSelectionChange(index, item)
                    },
                    modifier =
                        if (value == item) {
                            // Selection is matched by string equality, so if values holds
                            // duplicates every matching item is highlighted.
                            Modifier.background(selectedBackground)
                        } else {
                            // Unselected items add no background of their own, so the menu
                            // background shows through.
                            Modifier
                        },
                )
            }
            // While this is in composition, a back press collapses the menu instead of reaching
            // outer back handling.
            BackHandler { expanded.value = false }
        }
    }
}

/**
 * Exposed Dropdown Field Composable with custom dropdown menu. This is the base composable for
 * [ExposedDropdown].
 *
 * @param value current value of the dropdown
 * @param expanded boolean value for the state of the dropdown menu
 * @param onExpandedChange lambda to be called when the dropdown menu is expanded or collapsed
 * @param modifier applied to entire text field Composable
 * @param position the position of the label relative to the Composable (top, inline, or attached)
 *   default is attached
 * @param label title above the text field. Default is null
 * @param placeholder text displayed inside text field before text input. Default is null.
 * @param prefix text displayed before the input value, similar to placeholder but followed by the
 *   user input. Defaults to null.
 * @param suffix text displayed after the input value, similar to placeholder but followed by the
 *   user input. Defaults to null.
 * @param isError manually sets error state - defaults to false
 * @param enabled enables or disables text field - defaults to true
 * @param limits text field line limits. Defaults to single line
 * @param colors returns component colors for text input field, see
 *   [getOutlinedInputFieldColors]
 * @param dropdownMenu custom dropdown menu to display
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownWithCustomMenu(
    value: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    position: TextFieldLabelPosition = TextFieldLabelPosition.Attached(),
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    limits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    dropdownMenu: @Composable (ExposedDropdownMenuBoxScope.() -> Unit),
) {
    // rememberTextFieldState only uses value as the initial text, so later changes to value are
    // not picked up here and must be synced by the effect below.
    val textState = rememberTextFieldState(value)
    // Keyed on value, so the effect restarts each time the caller passes a new value; the
    // comparison skips an edit when the text already matches.
    LaunchedEffect(value) {
        // Update the text field's state when the value changes.
        if (textState.text.toString() != value) {
            textState.edit {
                // Replacing the whole range from 0 to length drops all the old text even when the
                // new value is shorter; an empty value clears the field.
                replace(0, length, value)
            }
        }
    }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
    ) {
        // Merging descendants lets accessibility services announce the field and its trailing icon
        // as one dropdown list.
        Box(
            modifier =
                Modifier.semantics(mergeDescendants = true) {
                    role = Role.DropdownList
                },
        ) {
            // The field is read-only, so its text only changes through value; the
            // PrimaryNotEditable anchor makes a tap toggle the menu rather than start text entry,
            // and passing enabled keeps a disabled field from expanding it.
            StyledOutlinedTextField(
                textFieldState = textState,
                modifier =
                    modifier.menuAnchor(
                        ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                        enabled,
                    ),
                enabled = enabled,
                readOnly = true,
                isError = isError,
                labelPosition = position,
                label = label,
                placeholder =
                    placeholder?.let { { Text(it, style = Constellation.textStyle.body.colorUnspecified()) } },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                prefix = prefix,
                suffix = suffix,
                supportingText = supportingText?.let { { Text(it, style = Constellation.textStyle.bodyXS.colorUnspecified()) } },
                limits = limits,
                colors = colors,
            )

            // The menu runs in ExposedDropdownMenuBoxScope so it can be placed against the
            // anchored text field.
            dropdownMenu()
        }
    }
}
