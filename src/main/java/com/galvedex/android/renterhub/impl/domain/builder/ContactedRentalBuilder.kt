/*
 * Assembles a ContactedRental domain object from one query result. Card type, id type, modal
 * details, property and building are delegated to the injected builders, and every action is
 * mapped through HubCardActionMapper. Optional nested sections are converted only when present and
 * otherwise left null, while a missing menu becomes an empty list.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ContactedRentalBuilder @Inject constructor(
    private val hubCardActionMapper: HubCardActionMapper,
    private val contactedRentalCardTypeBuilder: ContactedRentalCardTypeBuilder,
    private val contactedRentalIdTypeBuilder: ContactedRentalIdTypeBuilder,
    private val cardDetailsModalDomainBuilder: CardDetailsModalDomainBuilder,
    private val propertyBuilder: RenterHubPropertyBuilder,
    private val buildingBuilder: RenterHubBuildingBuilder,
) {

    fun build(contactedRental: ContactedRentalsQuery.ContactedRental): ContactedRental {
        // statusText, id and scheduledTourId are read directly through safe calls.
        // shouldAllowArchive defaults to true when the server omits it, so a missing flag still
        // permits archiving.
        return ContactedRental(
            statusText = contactedRental.cardStatusTag?.tagText,
            cardClickAction = contactedRental.cardClickAction?.let {
                // The click action carries only action, text and url; unlike the other actions, it
                // gets no data.
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                )
            },
            primaryAction = contactedRental.cardPrimaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data,
                )
            },
            secondaryAction = contactedRental.cardSecondaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data,
                )
            },
            menuActions = contactedRental.menuActions?.mapNotNull {
                // Null menu entries are skipped, and only menu actions also carry the request
                // payload. For example, [a, null] yields one action with a's payload.
                if (it != null) {
                    ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(it.action),
                        text = it.text,
                        url = it.url,
                        data = it.data,
                        payload = it.requestPayload,
                    )
                } else {
                    null
                }
            } ?: emptyList(),
            cardType = contactedRental.cardType?.let { contactedRentalCardTypeBuilder.convertToCardType(it) },
            id = contactedRental.propertyId,
            idType = contactedRental.propertyIdType?.let { contactedRentalIdTypeBuilder.convertToIdType(it) },
            cardDetailsModalDomain = contactedRental.cardDetailsModalData?.let {
                // The modal is built only when its data is present; property and building follow
                // the same null-guarded delegation.
                cardDetailsModalDomainBuilder.build(it)
            },
            shouldAllowArchive = contactedRental.shouldAllowArchive ?: true,
            property = contactedRental.gdpProperty?.let { propertyBuilder.build(it) },
            building = contactedRental.building?.let { buildingBuilder.build(it) },
            scheduledTourId = contactedRental.instantTourData?.tourId,
        )
    }
}
