/*
 * Renders a stateless contact form: an address search field followed by name, phone and email
 * inputs, each showing the error held in the model. The caller owns the AgentContactUiModel, and
 * every edit sends a new copy through onModelChange rather than changing anything here. A field
 * only shows the edit once the caller passes the updated model back in. Typing in the address
 * field is sent out as an OnContactAddressSearch event, and the only suggestions shown are those
 * passed in through addresses.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.contactDialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AddressAutocompleteUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingViewEvent

/**
 * Every parameter has a default, so this composes with an empty model, no suggestions and
 * callbacks that do nothing.
 */
@Composable
fun AgentShoppingContactFormContainer(
    model: AgentContactUiModel = AgentContactUiModel(),
    addresses: List<AddressAutocompleteUiModel> = emptyList(),
    onEvent: (ListingAgentShoppingViewEvent) -> Unit = {},
    onModelChange: (AgentContactUiModel) -> Unit = {},
) {
    // The fields are stacked from the top with the Constellation default spacing between them.
    // When a null option is selected, address, zpid and zipCode are all cleared together, so those
    // three values never mix two different selections.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // Editing a field also clears that field's error.
        AgentShoppingContactAddressSearchInput(
            options = addresses,
            error = model.addressError,
            onSearchAddress = {
                onEvent(ListingAgentShoppingViewEvent.OnContactAddressSearch(it))
            },
            onModelChange = {
                onModelChange(
                    model.copy(
                        address = it?.address,
                        zpid = it?.zpid,
                        zipCode = it?.zipCode,
                        addressError = null
                    )
                )
            }
        )
        // The name field capitalizes each word and shows a Next key.
        AgentShoppingContactInput(
            titleRes = R.string.listing_agent_shopping_contact_dialog_name_title,
            value = model.contactName,
            error = model.nameError,
            keyBoardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChange = { value ->
                onModelChange(model.copy(contactName = value, nameError = null))
            }
        )
        // The phone field uses a phone keypad, and its value is stored exactly as typed, with no
        // formatting applied here.
        AgentShoppingContactInput(
            titleRes = R.string.listing_agent_shopping_contact_dialog_phone_title,
            value = model.contactPhone,
            error = model.phoneError,
            keyBoardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            onValueChange = { value ->
                onModelChange(model.copy(contactPhone = value, phoneError = null))
            }
        )
        // The email field comes last, so its key is Send. Pressing it only hides the keyboard, if
        // there is one, and emits no event, so it does not submit the form.
        AgentShoppingContactInput(
            titleRes = R.string.listing_agent_shopping_contact_dialog_email_title,
            value = model.contactEmail,
            error = model.emailError,
            keyBoardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Send
            ),
            onSubmitAction = { keyboard -> keyboard?.hide() },
            onValueChange = { value ->
                onModelChange(model.copy(contactEmail = value, emailError = null))
            }
        )
    }
}
