package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Searchable, **non-** multi-select dropdown menu.
 *
 * @param allValues - List of [String] values to filter
 * @param value Initial text of the textfield
 * @param modifier The [Modifier] for the [ExposedDropdownMenuBox].
 * @param label The label of the textfield
 * @param placeholder The Gray texts to hint/showcase
 * @param supportingText Text shown in the textfield's text slot
 * @param leadingIcon The leading icon of the textfield
 * @param prefix Prefix text of the textfield
 * @param suffix Suffix text of the textfield
 * @param isError Error state of the textfield
 * @param enabled Whether the textfield and the menu anchor are enabled
 * @param keyboardOptions Normal keyboard stuff
 * @param keyboardActions Normal keyboard stuff
 * @param singleLine Normal keyboard stuff
 * @param maxLines Normal keyboard stuff
 * @param expanded State of the popup menu (opened or not opened)
 * @param clearable Do we show the trailing clear button
 * @param colors Normal text input color stuff
 * @param menuBackground Background of the popup menu
 * @param maxLength Maximum number of characters kept from the typed text
 * @param filter how to apply the filtering of user input. Takes a [String] as search term, [List]
 * of values to filter, and returns a [List] of [AnnotatedString] values
 * @param scrollState Scrolling state of the popup menu
 * @param onSelectionChange - Called when a user selects a item from the popup menu,
 * provides selected value
 */
@Composable
@ExperimentalMaterial3Api
fun SearchableExposedDropdown(
    allValues: List<String>,
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    prefix: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    clearable: Boolean = false,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    maxLength: Int = Int.MAX_VALUE,
    // if you need to supply your own bolding method: [applyBoldingToMatchedText] and [filter]
    // from below
    filter: (String, List<String>) -> List<AnnotatedString> = { query, values ->
        values.filter { value ->
            value.contains(query, true)
        }.map { filteredValues ->
            applyBoldingToMatchedText(filteredValues, query)
        }
    },
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (selectedValue: String) -> Unit
) {
    // Keyed on value and clearable, so a new value or clearable flag from the caller throws away
    // typed text and starts over. The caret sits at 0 when clearable, otherwise at the end of the
    // text.
    val textState = remember(value, clearable) {
        val selectionRange = TextRange(if (clearable) 0 else value.length)
        mutableStateOf(TextFieldValue(value, selectionRange))
    }
    // May be null when no keyboard controller is present, so hiding it on selection is skipped.
    val controller = LocalSoftwareKeyboardController.current

    // Recomputed on every recomposition from the current text. With the default filter an empty
    // query matches every value, since contains("") is always true.
    val filteredList =
        filter(textState.value.text, allValues)
    // Writes straight into the shared expanded state, so a caller that passes its own state sees
    // and can drive the same value.
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { state ->
        expanded.value = state
    }, modifier = modifier) {
        // Merges the field and its icons into one accessibility node announced as a dropdown list.
        Box(modifier = Modifier.semantics(mergeDescendants = true) {
            role = Role.DropdownList
        }) {
            OutlinedInputField(value = textState.value, onValueChange = { inputState ->
                if (inputState.text != textState.value.text) {
                    expanded.value = true
                }
                val updatedText =
                    inputState.text.substring(0, inputState.text.length.coerceAtMost(maxLength))
                textState.value = inputState.copy(text = updatedText)
            }, modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryEditable, enabled),
                enabled = enabled, label = label, placeholder = placeholder?.let { { Text(it) } },
                helperText = supportingText.takeIf { !isError },
                leadingIcon = leadingIcon,
                trailingIcon = if (clearable && textState.value.text.isNotEmpty()) {
                    {
                        // Shown only when clearable and there is text. Clearing also reports ""
                        // through onSelectionChange, so the caller sees an empty selection, and
                        // the menu closes.
                        StyledBareIconButton(
                            state = IconButtonState(
                                iconResId = R.drawable.ic_cn_close_native_filled,
                                iconContentDescription = stringResource(
                                    id = R.string.cn_clear_text
                                )
                            ),
                            onClick = {
                                textState.value = TextFieldValue("")
                                onSelectionChange("")
                                expanded.value = false
                            },
                            type = BareButtonColorType.Neutral
                        )
                    }
                } else if (clearable && filteredList.isEmpty()) {
                    // Clearable, empty text and no matches: no trailing icon at all. With the
                    // default filter this happens only when allValues is empty.
                    null
                } else {
                    {
                        // Otherwise the arrow icon, which follows the shared expanded state.
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                    }
                }, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                singleLine = singleLine, maxLines = maxLines, colors = colors,
                prefix = prefix?.let { { Text(it) } }, errorText = supportingText.takeIf { isError },
                suffix = suffix?.let { { Text(it) } })

            // With no matches the menu is not composed at all, so expanded may stay true while
            // nothing is shown.
            if (filteredList.isNotEmpty()) {
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = {
                    expanded.value = false
                }, modifier = Modifier
                    .background(menuBackground), scrollState = scrollState) {
                    // Items are AnnotatedString; the field and onSelectionChange get only
                    // item.text, so bold spans never reach the text field.
                    filteredList.forEach { item ->
                        StyledDropdownMenuItem(text = {
                            Text(item, style = Constellation.textStyle.body.colorUnspecified())
                        }, onClick = {
                            textState.value = TextFieldValue(item.text, selection = TextRange(
                                if (clearable) 0 else item.length
                            )
                            )
                            onSelectionChange(item.text)
                            expanded.value = false
                            controller?.hide()
                        })
                    }
                    // Placed inside the menu content, so it is active only while the menu is
                    // composed, and Back closes the menu instead of going to the previous screen.
                    BackHandler {
                        expanded.value = false
                    }
                }
            }
        }
    }

}

/**
 * Searchable, **non-** multi-select dropdown menu.
 *
 * @param values - List of [String] values
 * @param value Initial text of the textfield
 * @param modifier The [Modifier] for the [ExposedDropdownMenuBox].
 * @param label The label of the textfield
 * @param placeholder The Gray texts to hint/showcase
 * @param supportingText Text shown in the textfield's text slot
 * @param prefix Prefix text of the textfield
 * @param suffix Suffix text of the textfield
 * @param isError Error state of the textfield
 * @param enabled Whether the textfield and the menu anchor are enabled
 * @param keyboardOptions Normal keyboard stuff
 * @param keyboardActions Normal keyboard stuff
 * @param singleLine Normal keyboard stuff
 * @param maxLines Normal keyboard stuff
 * @param expanded State of the popup menu (opened or not opened)
 * @param colors Normal text input color stuff
 * @param menuBackground Background of the popup menu
 * @param maxLength Maximum number of characters kept from the typed text
 * @param filter how to apply the filtering of user input. Takes a [String] as search term, [List]
 * of values to filter, and returns a [List] of [String] values
 * @param scrollState Scrolling state of the popup menu
 * @param onSelectionChange - Called when a user selects a item from the popup menu,
 * provides selected value
 */
@Composable
@ExperimentalMaterial3Api
fun SearchableExposedDropdown(
    values: List<String>,
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    maxLength: Int = Int.MAX_VALUE,
    filter: (String, List<String>) -> List<String> = { query, values ->
        values.filter { value ->
            value.contains(query, true)
        }
    },
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (selectedValue: String) -> Unit
) {
    // Always passes no leading icon and clearable = false. Each filtered String is wrapped in an
    // AnnotatedString without styles, so this variant never bolds matches.
    SearchableExposedDropdown(
        values,
        value,
        modifier,
        label,
        placeholder,
        supportingText,
        null,
        prefix,
        suffix,
        isError,
        enabled,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        expanded,
        false,
        colors,
        menuBackground,
        maxLength,
        { query, allValues -> filter(query, allValues).map(::AnnotatedString) },
        scrollState,
        onSelectionChange
    )
}

/**
 * Used to color text differently (bolding) of the matching letters for the dropdown and use as a
 * default filter method
 *
 * @param text the targeted matched value to bold
 * @param searchTerm user typed search term/query/letter
 * @param ignoreCase ignore/account case when finding the index of the match
 */
fun applyBoldingToMatchedText(
    text: String,
    searchTerm: String,
    ignoreCase: Boolean = true
): AnnotatedString {
    // Only the first match is bolded. For "Seattle" and "AT" with ignoreCase, the index is 2, so
    // "at" at 2 until 4 is bold.
    val indexOfTypedWord = text.indexOf(string = searchTerm, ignoreCase = ignoreCase)
    return buildAnnotatedString {
        append(text)
        // An empty searchTerm gives index 0 and an empty span from 0 to 0, so nothing looks bold.
        if (indexOfTypedWord > -1) {
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = indexOfTypedWord,
                end = indexOfTypedWord + searchTerm.length
            )
        }
    }
}
