/*
 * Shows a single-line address search field that filters the suggestion addresses by
 * case-insensitive substring, bolds the matched part, and reports typed text and chosen
 * suggestions to the caller. Three paths feed the callbacks. The filter lambda forwards each new
 * query, the query handler maps the text back to a suggestion model, and the focus listener
 * commits or clears the text on blur. The shared userInput state lets these paths avoid reporting
 * the same text twice.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.contactDialog

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.compose.m3.dropdown.SearchableExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.applyBoldingToMatchedText
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AddressAutocompleteUiModel

@Composable
internal fun AgentShoppingContactAddressSearchInput(
    addressSuggestions: List<AddressAutocompleteUiModel> = emptyList(),
    errorMessage: Int? = null,
    onTextChanged: (String) -> Unit = {},
    onSelected: (AddressAutocompleteUiModel?) -> Unit = {},
) {
    // Holds the last text seen by either lambda, so the filter can tell a new query from a repeat.
    val userInput = remember { mutableStateOf("") }
    // Remembers the previous focus state, which lets the focus listener detect a
    // focused-to-unfocused transition.
    val inputSelected = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    SearchableExposedDropdown(
        allOptions = addressSuggestions.map { it.address },
        label = "",
        contentDescription = stringResource(R.string.listing_agent_shopping_contact_dialog_address_title),
        onQuery = remember(onTextChanged, onSelected, addressSuggestions, focusManager) {
            {
                userInput.value = it
                if (it.isNotEmpty()) {
                    // The match is exact and case-sensitive, so "12 Main" against the address "12
                    // Main St" finds nothing and passes null to onSelected.
                    val match = addressSuggestions.firstOrNull { suggestion ->
                        suggestion.address == it
                    }
                    onSelected(match)
                    focusManager.clearFocus()
                } else {
                    // An empty query clears both the reported text and the selection.
                    onTextChanged("")
                    onSelected(null)
                }
            }
        },
        modifier = Modifier.onFocusChanged {
            // Losing focus commits the typed text, or clears the selection when nothing was typed
            if (inputSelected.value != it.isFocused &&
                !it.isFocused
            ) {
                // Leaving the field with "Oak" reports "Oak" as text, while leaving it empty
                // reports a null selection instead.
                if (userInput.value.isNotEmpty()) {
                    onTextChanged(userInput.value)
                } else {
                    onSelected(null)
                }
            }
            // This is updated after the check, so the comparison above sees the prior focus state.
            inputSelected.value = it.isFocused
        },
        labelText = stringResource(R.string.listing_agent_shopping_contact_dialog_address_label),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        errorMessage = errorMessage?.let { stringResource(it) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = remember(focusManager) {
            // The next field gains focus, and this field's blur then runs the commit logic above.
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        },
        isError = errorMessage != null,
        isFocused = inputSelected,
        singleLine = true,
        filter = remember(onTextChanged) {
            { query: String, options: List<String> ->
                if (query != userInput.value) {
                    // Repeated filter calls with an unchanged query are skipped, so each distinct
                    // query is reported once.
                    onTextChanged(query)
                    userInput.value = query
                }
                options
                    .filter { it.contains(query, ignoreCase = true) }
                    .map { applyBoldingToMatchedText(it, query) }
            }
        },
    )
}
