/*
 * Wraps a searchable dropdown of contact addresses and turns its text edits, selections and focus
 * changes into two callbacks, one for the search query and one for the chosen address model. The
 * typed query and the last focus state are held in remembered state, so the focus handler can act
 * on a real focus loss and knows whether text was typed. Options are matched case-insensitively
 * and the matched part is bolded. A selection is turned back into a model by looking up its exact
 * address text.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.dropdown.SearchableExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.applyBoldingToMatchedText
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.view.impl.R

@Composable
fun AgentShoppingContactAddressSearchInput(
    addresses: List<AgentContactAddressUiModel> = emptyList(),
    @StringRes supportingTextId: Int? = null,
    onQueryChange: (String) -> Unit = {},
    onAddressSelected: (AgentContactAddressUiModel?) -> Unit = {},
) {
    // Last query seen by the filter or by a selection; both of those paths write it, and the focus
    // handler reads it.
    val queryState = remember { mutableStateOf("") }
    // Previous focus state, so the handler below acts only on a change from focused to unfocused.
    val hasFocusState = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Addresses with a null address are dropped from the options, so those models can never be
    // chosen from the list.
    SearchableExposedDropdown(
        allValues = addresses.mapNotNull { it.address },
        value = "",
        label = stringResource(R.string.listing_agent_shopping_contact_dialog_address_title),
        modifier = Modifier.onFocusChanged { focusState ->
            // Losing focus commits the typed query, or clears the selection when nothing was typed
            if (hasFocusState.value != focusState.isFocused && !focusState.isFocused) {
                if (queryState.value.isNotEmpty()) {
                    onQueryChange(queryState.value)
                } else {
                    onAddressSelected(null)
                }
            }
            // Written after the check so that the comparison above sees the previous focus value.
            hasFocusState.value = focusState.isFocused
        },
        placeholder = stringResource(R.string.listing_agent_shopping_contact_dialog_address_label),
        leadingIcon = {
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_search),
                contentDescription = null,
            )
        },
        supportingText = supportingTextId?.let { stringResource(id = it) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        filter = { query, options ->
            if (query != queryState.value) {
                // Called before the query is stored and only when the text differs from it, so
                // repeated filter passes with unchanged text do not report it again.
                onQueryChange(query)
                queryState.value = query
            }
            options.filter { it.contains(query, ignoreCase = true) }
                .map { applyBoldingToMatchedText(it, query) }
        },
        onSelectionChange = { query ->
            queryState.value = query
            if (query.isNotEmpty()) {
                // Matches on exact, case-sensitive address text; if several models share the same
                // text, the first one wins, and null is passed when none matches.
                onAddressSelected(
                    addresses.firstOrNull { it.address == query },
                )
                // Clearing focus fires the focus handler; because the query is now non-empty, that
                // handler also reports it through onQueryChange.
                focusManager.clearFocus()
            } else {
                // An empty selection resets both the query and the chosen address.
                onQueryChange("")
                onAddressSelected(null)
            }
        },
    )
}
