/*
 * Maps a MostRecentContactFragment field by field into RentalContactStatusDomain, and is bound in
 * AppScope so callers get it through the RentalContactStatusDomainBuilder interface.
 */
package com.galvedex.android.rentalhdp.contactstatus.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import javax.inject.Inject

/**
 * The as? Number cast turns any non-numeric lastMessageDateMs into a null lastSentDate instead of
 * throwing; a Double such as 1.7E12 is cut to a Long by toLong.
 */
@ContributesBinding(AppScope::class)
class RentalContactStatusDomainBuilderImpl @Inject constructor() : RentalContactStatusDomainBuilder {
    // The last message time comes as a number of epoch milliseconds.
    override fun convertToDomain(data: MostRecentContactFragment): RentalContactStatusDomain =
        RentalContactStatusDomain(
            conversationId = data.conversationId,
            lastSentDate = (data.lastMessageDateMs as? Number)?.toLong(),
            listingAlias = data.listingAlias,
        )
}
