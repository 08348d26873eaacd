/*
 * Renders the agent shopping contact form as a column: an address search field, then name, phone
 * and email inputs. Each field's value and error text come from the model. Every edit, including
 * address queries and selections, goes up through onEvent as a ListingAgentShoppingViewEvent and
 * is not kept here, so a field only changes when the caller passes in an updated model.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * Every parameter has a default, so the form can be shown with an empty model, no address
 * suggestions and an event handler that does nothing.
 */
@Composable
internal fun AgentShoppingContactFormContainer(
    model: AgentContactUiModel = AgentContactUiModel(),
    addresses: List<AgentContactAddressUiModel> = emptyList(),
    onEvent: (ListingAgentShoppingViewEvent) -> Unit = {}
) {
    // The fields stack from the top with the design system's default spacing between them and
    // align to the start edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The selection callback gets a nullable item. When it is null, address, zpid and zipCode
        // all become null, so clearing the selection still sends OnContactAddressSelected with an
        // empty model rather than sending nothing.
        AgentShoppingContactAddressSearchInput(addresses = addresses,
            supportingTextId = model.contactErrors.addressError,
            onQueryChange = { onEvent(ListingAgentShoppingViewEvent.OnAddressSearchTextChanged(it)) },
            onAddressSelected = {
                val selection = AgentContactAddressUiModel(
                    address = it?.address,
                    zpid = it?.zpid,
                    zipCode = it?.zipCode
                )
                onEvent(ListingAgentShoppingViewEvent.OnContactAddressSelected(selection))
            })
        // Word capitalization suits names, and ImeAction.Next offers to move on to the phone
        // field.
        AgentShoppingContactInput(
            title = R.string.listing_agent_shopping_contact_dialog_name_title,
            value = model.contactName,
            error = model.contactErrors.nameError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChanged = {
                onEvent(ListingAgentShoppingViewEvent.OnContactNameChanged(it))
            }
        )
        // The phone keyboard with no capitalization narrows entry to dial characters.
        // ImeAction.Next leads on to email.
        AgentShoppingContactInput(
            title = R.string.listing_agent_shopping_contact_dialog_phone_title,
            value = model.contactPhone,
            error = model.contactErrors.phoneError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            onValueChanged = {
                onEvent(ListingAgentShoppingViewEvent.OnContactPhoneChanged(it))
            })
        // Email is the last field, so it uses ImeAction.Send. Its onDone only hides the keyboard
        // through the nullable controller and sends no event.
        AgentShoppingContactInput(
            title = R.string.listing_agent_shopping_contact_dialog_email_title,
            value = model.contactEmail,
            error = model.contactErrors.emailError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Send
            ),
            onValueChanged = {
                onEvent(ListingAgentShoppingViewEvent.OnContactEmailChanged(it))
            },
            onDone = { keyboardController ->
                keyboardController?.hide()
            })
    }
}
