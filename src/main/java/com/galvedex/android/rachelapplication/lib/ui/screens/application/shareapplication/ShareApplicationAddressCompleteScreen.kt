/*
 * Lets the user type a rental property address, see autocomplete suggestions for it and pick one.
 * ShareApplicationAddressCompleteScreen connects two view models: ShareApplicationViewModel
 * supplies the starting address and receives the chosen suggestion, while AddressCompleteViewModel
 * receives every edit of the field and publishes the suggestion state. AddressCompleteContent
 * holds only the field text itself and draws a spinner, a suggestion list or a message below the
 * field according to that state. Picking a suggestion stores it in ShareApplicationViewModel and
 * then calls onBack to leave the screen.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R as PubR
import tangle.viewmodel.compose.tangleViewModel

/**
 * Both view models default to tangleViewModel instances. onActiveAuthCheckCallback is never
 * invoked here and is only handed to each autocomplete request.
 */
@Composable
fun ShareApplicationAddressCompleteScreen(
    viewModel: ShareApplicationViewModel = tangleViewModel(),
    addressCompleteViewModel: AddressCompleteViewModel = tangleViewModel(),
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onBack: () -> Unit = {}
) {
    // Both states are collected with collectAsStateWithLifecycle, so a change in either view model
    // recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiStateAddressComplete by addressCompleteViewModel.uiState.collectAsStateWithLifecycle()

    // A null property address becomes an empty field. On selection, updatePropertyAddress runs
    // before onBack, so the shared view model holds the new address by the time the screen is
    // left.
    AddressCompleteContent(
        propertyAddress = uiState.propertyAddress ?: "",
        addressCompleteState = uiStateAddressComplete,
        onValueChange = {
            addressCompleteViewModel.getAddressAutoComplete(it, onActiveAuthCheckCallback)
        },
        onAddressSelected = {
            viewModel.updatePropertyAddress(it)
            onBack()
        },
        onBack = onBack
    )
}

@Composable
private fun AddressCompleteContent(
    propertyAddress: String,
    addressCompleteState: AddressCompleteState,
    onValueChange: (String) -> Unit,
    onAddressSelected: (AddressSuggestion) -> Unit,
    onBack: () -> Unit
) {
    // remember has no key, so the field is seeded from propertyAddress only on first composition,
    // and later changes to propertyAddress do not overwrite what the user typed.
    var text by remember { mutableStateOf(propertyAddress) }

    // The top bar has an empty title and a back arrow that calls the same onBack as a selection.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ConstellationTopAppBar(
                title = "",
                navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
                onNavigationClick = onBack
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The field and whatever the current state shows are stacked top to bottom inside the
            // scaffold padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each edit updates the local text first and then forwards the same value, so
                // every keystroke triggers its own autocomplete request. The field passes a
                // maxLength of 120.
                OutlinedInputField(
                    value = text,
                    onValueChange = { newValue ->
                        text = newValue
                        onValueChange(newValue)
                    },
                    label = stringResource(PubR.string.share_application_rental_property_address),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    trailingIcon = {
                        // Clear button is only shown while there is text to clear
                        if (text.isNotBlank()) {
                            // Clearing empties the local text and also sends an empty string to
                            // onValueChange, so the view model gets a request for "" rather than
                            // being skipped.
                            StyledBareIconButton(
                                state = IconButtonState(
                                    R.drawable.ic_cn_close_native_filled,
                                    stringResource(R.string.cn_clear_text)
                                ),
                                onClick = {
                                    text = ""
                                    onValueChange("")
                                },
                                type = BareButtonColorType.Neutral
                            )
                        }
                    },
                    maxLength = 120
                )

                // Only the state's type decides what appears below the field, and the suggestion
                // list is only drawn in Success.
                when (addressCompleteState) {
                    is AddressCompleteState.Loading -> {
                        IndeterminateCircularProgressIndicator()
                    }
                    is AddressCompleteState.Success -> {
                        // Suggestions are shown in their list order. Tapping anywhere on an
                        // entry's column selects that entry.
                        LazyColumn {
                            // The index exists only for the divider check. With 3 suggestions,
                            // size - 1 is 2, so indices 0 and 1 get a divider and index 2 does
                            // not.
                            itemsIndexed(addressCompleteState.addressSuggestions) { index, suggestion ->
                                Column(
                                    modifier = Modifier.clickable { onAddressSelected(suggestion) }
                                ) {
                                    Text(
                                        text = suggestion.street,
                                        style = Constellation.textStyle.bodySmallBold
                                    )
                                    // The second line is built as "city, state zip", for example
                                    // city Springfield, state IL and zip 62701 give "Springfield,
                                    // IL 62701".
                                    Text(
                                        text = "${suggestion.city}, ${suggestion.state} ${suggestion.zip}",
                                        color = Constellation.color.text.subtle,
                                        style = Constellation.textStyle.bodySmall
                                    )
                                    // No divider after the last suggestion
                                    if (index < addressCompleteState.addressSuggestions.size - 1) {
                                        HorizontalLineDivider()
                                    }
                                }
                            }
                        }
                    }
                    is AddressCompleteState.Error, is AddressCompleteState.NoAddressFound -> {
                        // Error and NoAddressFound show the same no-address message, so a failed
                        // request looks the same to the user as an empty result.
                        Text(
                            text = stringResource(PubR.string.share_application_no_address_found),
                            style = Constellation.textStyle.bodyBold
                        )
                    }
                    // Before any request, only the field is shown.
                    AddressCompleteState.Init -> Unit
                }
            }
        }
    }
}
