/*
 * Turns a stream of form events into a stream of agent contact form models. Relevant events are
 * filtered and split so that field edits are debounced while four other kinds pass at once. The
 * two branches are merged again, and updateAgentContact folds each event into the agentContact
 * field and returns the result to emit. That field outlives each collection, so a new collection
 * of source first emits the last state rather than a blank form.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactErrorsUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactFormViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

@ContributesBinding(scope = AppScope::class)
class AgentContactFormViewModelSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : AgentContactFormViewModelSource {

    /**
     * Only updateAgentContact writes this, and each update builds on whatever it holds, so values
     * from an earlier collection stay until an event overwrites them.
     */
    private var agentContact: AgentContactUiModel = AgentContactUiModel()

    /**
     * Filtering, debouncing and updates run on the default dispatcher. The onStart emission sits
     * after flowOn, so it runs in the collector's context.
     */
    override fun source(
        events: Flow<ListingAgentShoppingEvent>,
    ): Flow<AgentContactUiModel> {

        // Keeps only the seven event types the form reacts to, and each of them has its own branch
        // in updateAgentContact.
        val eventsFilter = events.filter {
            (it is ListingAgentShoppingViewEvent.OnContactAddressSelected) ||
                    (it is ListingAgentShoppingViewEvent.OnContactNameChanged) ||
                    (it is ListingAgentShoppingViewEvent.OnContactEmailChanged) ||
                    (it is ListingAgentShoppingViewEvent.OnContactPhoneChanged) ||
                    (it is ListingAgentShoppingViewEvent.OnContactFormDisplayed) ||
                    (it is ListingAgentShoppingViewEvent.OnContactValidationFailed) ||
                    (it is ListingAgentShoppingViewModelEvent.OnContactPrefillDataLoaded)
        }
        // Field edits are debounced; validation errors, prefill data, address picks and form
        // display are applied immediately
        return merge(
            eventsFilter.filter {
                // Debounce passes an event only after 300 ms with no newer one. When several
                // edits come close together, only the last is applied.
                !((it is ListingAgentShoppingViewEvent.OnContactValidationFailed) ||
                        (it is ListingAgentShoppingViewModelEvent.OnContactPrefillDataLoaded) ||
                        (it is ListingAgentShoppingViewEvent.OnContactAddressSelected) ||
                        (it is ListingAgentShoppingViewEvent.OnContactFormDisplayed))
            }.debounce(DEBOUNCE_CONTACT_FIELDS_UPDATE_MS),
            eventsFilter.filter {
                (it is ListingAgentShoppingViewEvent.OnContactValidationFailed) ||
                        (it is ListingAgentShoppingViewModelEvent.OnContactPrefillDataLoaded) ||
                        (it is ListingAgentShoppingViewEvent.OnContactAddressSelected) ||
                        (it is ListingAgentShoppingViewEvent.OnContactFormDisplayed)
            },
        ).map {
            // Events arrive here in the order merge emits them, which can differ from the order
            // they happened. A name edit at 0 ms and an address pick at 100 ms apply as the
            // address at 100 ms, then the name at 300 ms.
            updateAgentContact(it)
        }.flowOn(dispatcherProvider.default)
            .onStart { emit(agentContact) }
    }

    /**
     * Picks a branch by event type, stores the copied model in agentContact and returns it.
     */
    private fun updateAgentContact(event: ListingAgentShoppingEvent): AgentContactUiModel {
        agentContact = if (event is ListingAgentShoppingViewEvent.OnContactFormDisplayed) {
            // Form display fills only the agent fields from agentInfo and leaves typed contact
            // values and errors as they were.
            agentContact.copy(
                agentUUID = event.agentInfo.agentUUID,
                agentName = event.agentInfo.name,
                agentPhotoUrl = event.agentInfo.photoUrl
            )
        } else if (event is ListingAgentShoppingViewModelEvent.OnContactPrefillDataLoaded) {
            // Prefill overwrites name and email, including anything already typed, but leaves the
            // phone, the address and any shown errors untouched.
            agentContact.copy(
                contactName = event.prefillContactInfo.fullName,
                contactEmail = event.prefillContactInfo.contactEmail
            )
        } else if (event is ListingAgentShoppingViewEvent.OnContactAddressSelected) {
            // Each user change from here down through phone clears all errors. A failed
            // validation's messages disappear once the edit is applied, which for typed fields is
            // after the debounce.
            agentContact.copy(
                contactAddress = event.address,
                contactErrors = AgentContactErrorsUiModel(),
            )
        } else if (event is ListingAgentShoppingViewEvent.OnContactNameChanged) {
            agentContact.copy(
                contactName = event.contactName,
                contactErrors = AgentContactErrorsUiModel(),
            )
        } else if (event is ListingAgentShoppingViewEvent.OnContactEmailChanged) {
            agentContact.copy(
                contactEmail = event.contactEmail,
                contactErrors = AgentContactErrorsUiModel(),
            )
        } else if (event is ListingAgentShoppingViewEvent.OnContactPhoneChanged) {
            agentContact.copy(
                contactPhone = event.contactPhone,
                contactErrors = AgentContactErrorsUiModel(),
            )
        } else if (event is ListingAgentShoppingViewEvent.OnContactValidationFailed) {
            // Replaces only the errors and keeps the entered values; the next edit clears them
            // again.
            agentContact.copy(contactErrors = event.contactErrors)
        } else {
            AgentContactUiModel()
        }
        return agentContact
    }

    private companion object {
        /**
         * Quiet period, in milliseconds, before a typed field change is applied.
         */
        const val DEBOUNCE_CONTACT_FIELDS_UPDATE_MS = 300L
    }
}
