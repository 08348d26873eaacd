package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * This overload leaves the menu content to the caller. The overloads below build on it and add
 * menu sizing and item handling.
 */
@ExperimentalMaterial3Api
@Suppress("CyclomaticComplexMethod")
@Composable
fun Dropdown(
    value: String,
    expanded: Boolean,
    onExpandedChange: (expanded: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    prefix: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    dropdownMenu: @Composable () -> Unit
) {
    // Merging descendants with this role makes accessibility services treat the field, icon and
    // menu as one dropdown list.
    Box(
        modifier = modifier.semantics(
            mergeDescendants = true
        ) {
            role = Role.DropdownList
        }
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // This is true while the field holds focus, not only while it is pressed.
        val isPressed by interactionSource.collectIsFocusedAsState()
        val focusManager = LocalFocusManager.current

        // The key is the focus flag, so this runs only when focus changes. Gaining focus opens the
        // menu. Clearing focus right away lets a later tap gain focus again and reopen the menu; a
        // field that kept focus would not report a new change.
        LaunchedEffect(isPressed) {
            if (isPressed) {
                onExpandedChange(true)
                focusManager.clearFocus()
            }
        }

        // The field is read-only and ignores edits, so the shown text changes only through
        // [value].
        OutlinedInputField(
            value = value,
            onValueChange = {},
            enabled = enabled,
            readOnly = true,
            label = label,
            prefix = prefix?.let { { Text(text = it) } },
            errorText = supportingText.takeIf { isError },
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            placeholder = placeholder?.let {
                { Text(text = placeholder, style = Constellation.textStyle.body.colorUnspecified()) }
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            helperText = supportingText.takeUnless { isError },
            suffix = suffix?.let { { Text(text = it) } },
            colors = colors
        )
        // The menu sits in the same Box as the field, so it is anchored to the field.
        dropdownMenu()
    }
}

/**
 * An M3 Dropdown component with an inline menu
 *
 * The [Dropdown] displays a contextual menu element anchored to a trigger component.
 * The menu items must be explicitly defined and provided via [menuItemSlot].
 *
 * @param value the selected value
 * @param expanded whether the menu is expanded or not
 * @param onExpandedChange called when trigger state needs to change
 * @param modifier the modifier to be applied to the root component
 * @param label optional label
 * @param itemCount the number of items in the menu. No menu is shown when it is zero.
 * @param menuItemSlot slot for menu content, called once for each index below [itemCount].
 * @param maxLines An optional maximum number of lines for the text to span. The
 *   default value is [Int.MAX_VALUE].
 * @param colors An optional TextFieldColors for the InputField.
 * @param menuBackground optional custom background color for the list
 * @param scrollState optional custom scroll state
 */
@ExperimentalMaterial3Api
@Composable
fun Dropdown(
    itemCount: Int,
    value: String,
    expanded: Boolean,
    onExpandedChange: (expanded: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    prefix: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    scrollState: ScrollState = rememberScrollState(),
    menuItemSlot: @Composable (Int) -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The field position comes from window coordinates, and the space below is measured against
    // this screen height.
    val screenHeightDp = configuration.screenHeightDp.dp

    // Kept as state so that the layout callback triggers a recomposition, and the menu then gets
    // bounds from the measured field.
    var componentCoordinates by remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }

    Dropdown(
        modifier = modifier.onGloballyPositioned {
            componentCoordinates = it
        },
        value = value,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        label = label,
        prefix = prefix,
        isError = isError,
        enabled = enabled,
        singleLine = singleLine,
        maxLines = maxLines,
        placeholder = placeholder,
        supportingText = supportingText,
        suffix = suffix,
        colors = colors,
        dropdownMenu = {
            if (itemCount > 0) {
                // The menu is bounded by the larger free space above or below the field, minus the
                // margin. Example: screen 800dp, field top 100dp, field height 56dp gives 100dp
                // above and 644dp below, so maxHeight is 644 - 60 = 584dp. Before the first layout
                // pass there are no coordinates, and the menu gets no size bounds.
                val dropdownSpecificModifier = componentCoordinates
                    ?.let { coordinates ->
                        with(density) {
                            // Layout sizes and positions are in pixels; they are converted so they
                            // can be compared with the screen height in dp.
                            val buttonHeight = (coordinates.size.height).toDp()
                            val buttonTop = coordinates.positionInWindow().y.toDp()
                            val screenBottomPosition = buttonTop + buttonHeight
                            val heightTop = buttonTop
                            val heightBottom = screenHeightDp - screenBottomPosition
                            Modifier.sizeIn(
                                minWidth = (
                                    coordinates.size.width
                                    ).toDp(),
                                maxHeight = max(
                                    heightTop,
                                    heightBottom
                                ) - DROPDOWN_MENU_PLACEMENT_MARGIN
                            )
                        }
                    } ?: Modifier

                // Any dismissal, such as a tap outside, reports the menu as closed.
                StyledDropdownMenu(
                    menuBackground = menuBackground,
                    expanded = expanded,
                    onDismissRequest = {
                        onExpandedChange(false)
                    },
                    modifier = dropdownSpecificModifier,
                    scrollState = scrollState,
                    content = {
                        repeat(itemCount) { idx ->
                            menuItemSlot(idx)
                        }
                    }
                )
            }
        }
    )
}

/**
 * An M3 Dropdown component with an inline menu
 *
 * The [Dropdown] displays a menu of the provided [values].
 * Selection from the menu will update the display text label.
 *
 * @param values the list of options to display
 * @param value the selected value
 * @param modifier the modifier to be applied to the root component
 * @param label optional label
 * @param onSelectionChange called when the selection changes
 * @param maxLines An optional maximum number of lines for the text to span. The
 *   default value is [Int.MAX_VALUE].
 * @param colors An optional TextFieldColors for the InputField.
 * @param menuBackground optional custom background color for the list
 * @param scrollState optional custom scroll state
 */
@ExperimentalMaterial3Api
@Composable
fun Dropdown(
    values: List<String?>,
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    prefix: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    expandedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    selectedBackground: Color = Constellation.colorT3.menu.bgSelected,
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (position: Int, value: String?) -> (Unit)
) {
    var componentCoordinates by remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }
    val expanded = expandedState.value
    // Remembered per state holder, so the same callback is passed on each recomposition until the
    // state object changes.
    val onExpandedChange = remember(expandedState) {
        { it: Boolean ->
            expandedState.value = it
        }
    }

    Dropdown(
        modifier = modifier.onGloballyPositioned {
            componentCoordinates = it
        },
        itemCount = values.size,
        value = value,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        label = label,
        prefix = prefix,
        isError = isError,
        enabled = enabled,
        singleLine = singleLine,
        maxLines = maxLines,
        placeholder = placeholder,
        supportingText = supportingText,
        suffix = suffix,
        colors = colors,
        menuBackground = menuBackground,
        scrollState = scrollState,
        menuItemSlot = { idx ->
            StyledDropdownMenuItem(
                text = values[idx],
                onClick = {
                    expandedState.value = false
                    onSelectionChange(idx, values[idx])
                },
                modifier = if (value == values[idx]) {
                    // The highlight is chosen by string equality, so duplicate entries are all
                    // highlighted. A null entry never matches, because [value] is non-null.
                    Modifier.background(color = selectedBackground)
                } else {
                    Modifier
                }
            )
        }
    )
}

/**
 * Margin kept between the end of the menu and the edge of the screen.
 */
private val DROPDOWN_MENU_PLACEMENT_MARGIN = 60.dp
