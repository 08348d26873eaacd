/*
 * Turns the query's card details modal data into a CardDetailsModalDomain, copying plain fields
 * and rebuilding each action through HubCardActionMapper. The menu actions, the primary and
 * secondary actions, and the additional content's text link all become ContactedRentalAction
 * values with mapped action, text, url and data. Optional sections that are absent stay null,
 * except the menu, which becomes an empty list.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.AdditionalContentDomain
import com.galvedex.android.renterhub.impl.domain.CardDetailsModalDomain
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CardDetailsModalDomainBuilder @Inject constructor(
    private val hubCardActionMapper: HubCardActionMapper,
) {
    fun build(data: ContactedRentalsQuery.CardDetailsModalData): CardDetailsModalDomain {
        return CardDetailsModalDomain(
            lastUpdatedTimestamp = data.lastUpdatedTimestamp,
            menuActions = data.menuActions?.mapNotNull {
                // Null entries are dropped and a missing list becomes empty. For example, [a,
                // null, b] yields two actions, and a null list yields none.
                if (it != null) {
                    ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(it.action),
                        text = it.text,
                        url = it.url,
                        data = it.data,
                    )
                } else {
                    null
                }
            } ?: emptyList(),
            modalContent = data.modalContent,
            modalMessage = data.modalMessageContent,
            primaryAction = data.modalPrimaryAction?.let {
                // The primary and secondary actions are copied field for field when present; a
                // missing one stays null and is not replaced.
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data,
                )
            },
            secondaryAction = data.modalSecondaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data,
                )
            },
            title = data.modalTitle,
            availableDate = data.availableDateString,
            additionalContent = data.modalAdditionalContent?.let {
                // A textLink action is built whenever additional content exists, even if its
                // textLink is null. In that case text, url, data and the mapper's input are all
                // null.
                AdditionalContentDomain(
                    textLink = ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(it.textLink?.action),
                        text = it.textLink?.text,
                        url = it.textLink?.url,
                        data = it.textLink?.data,
                    ),
                    description = it.description,
                )
            },
        )
    }
}
