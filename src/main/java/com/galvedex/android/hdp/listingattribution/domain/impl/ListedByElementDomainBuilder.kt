/*
 * Maps listed-by elements from the query fragment into domain elements, turning the string id and
 * the contact-form variant into domain enums. Each element's optional action has its URL passed
 * through ListingAttributionActionUseCase.buildActionUrl before it is stored.
 */
package com.galvedex.android.hdp.listingattribution.domain.impl

import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.usecase.ListingAttributionActionUseCase
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import javax.inject.Inject

class ListedByElementDomainBuilder @Inject constructor(private val listingAttributionActionUseCase: ListingAttributionActionUseCase) {
	/**
	 * A null input list gives null, not an empty list. Entries cannot be null here because the
	 * list's element type is non-null.
	 */
	fun convertToDomainList(elementsList: List<ListedByFragment.Element>?): List<ListedByElementDomain>? {
		return elementsList?.map { element -> convertToDomain(element) }
	}

	fun convertToDomain(element: ListedByFragment.Element): ListedByElementDomain {
		// Only the exact strings NAME and PHONE are recognised; any other id, including a
		// different letter case, maps to UNKNOWN.
		return ListedByElementDomain(convertToListedByElementActionDomain(element.action),
			when (element.id) {
				"NAME" -> ListedByElementDomain.Type.NAME
				"PHONE" -> ListedByElementDomain.Type.PHONE
				else -> ListedByElementDomain.Type.UNKNOWN
			},
			element.text
		)
	}

	/**
	 * A missing action returns null, so the element carries no action at all rather than an empty
	 * one.
	 */
	private fun convertToListedByElementActionDomain(action: ListedByFragment.Action?): ListedByElementActionDomain? {
		return action?.let {
			ListedByElementActionDomain(
				listingAttributionActionUseCase.buildActionUrl(action.url),
				when (action.variant) {
					ForSaleContactFormVariant.OWNER_CONTACT -> ListedByElementActionDomain.ForSaleContactFormVariant.OWNER_CONTACT
					ForSaleContactFormVariant.SELLER_AGENT -> ListedByElementActionDomain.ForSaleContactFormVariant.SELLER_AGENT
					else -> ListedByElementActionDomain.ForSaleContactFormVariant.UNKNOWN
				}
			)
		}
	}
}
