/*
 * Builds the listed-by sections from the fragment. Each section's elements are handed to
 * ListedByElementDomainBuilder, and its text style is mapped here.
 */
package com.galvedex.android.hdp.listingattribution.domain.impl

import javax.inject.Inject
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

class ListedBySectionDomainBuilder @Inject constructor(private val listedByElementDomainBuilder: ListedByElementDomainBuilder) {
	fun createDomainList(listedByFragment: ListedByFragment): List<ListedBySectionDomain>? {
		// A null listedBy gives null. Null sections are dropped, so the result can be shorter than
		// the source list.
		return listedByFragment.listedBy?.mapNotNull { it?.let { createDomain(it) } }
	}

	private fun createDomain(listedBy: ListedByFragment.ListedBy): ListedBySectionDomain {
		val elements = listedByElementDomainBuilder.convertToDomainList(listedBy.elements)
		// Only STRONG becomes Bold; any other style, or no style, leaves textStyle null.
		val textStyle = when (listedBy.textStyle) {
			ListedBySectionTextStyle.STRONG -> ListedBySectionDomain.ListedBySectionTextStyle.Bold
			else -> null
		}
		return ListedBySectionDomain(
			elements,
			textStyle
		)
	}
}
