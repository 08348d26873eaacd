/*
 * Copies a user-info fragment into UserInfoDomain field by field, with no defaults or checks.
 * Anvil binds it to UserInfoDomainBuilder in AppScope.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.UserInfoDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UserInfoDomainBuilderImpl @Inject constructor() : UserInfoDomainBuilder {
    init { ReaperInternal.logMethodEntry(-6053934391013257135L) }

    /**
     * Only providerListingID changes spelling, to providerListingId; all other fields keep their
     * names.
     */
    override fun convertToDomain(data: UserInfoFragment): UserInfoDomain = UserInfoDomain(
        ssid = data.ssid,
        ouid = data.ouid,
        listingAccountUserId = data.listingAccountUserId,
        providerListingId = data.providerListingID,
        brokerId = data.brokerId
    )
}
