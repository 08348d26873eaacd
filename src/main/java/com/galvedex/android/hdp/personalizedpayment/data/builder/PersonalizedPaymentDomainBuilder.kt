/*
 * Contract for turning a PersonalizedPaymentFragment plus an optional zpid, lotId and coordinates
 * into a PersonalizedPaymentDomain; every parameter except the fragment may be null.
 */
package com.galvedex.android.hdp.personalizedpayment.data.builder

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment

interface PersonalizedPaymentDomainBuilder {
    fun convertToDomain(
        personalizedPaymentFragment: PersonalizedPaymentFragment,
        zpid: String?,
        lotId: String?,
        latitude: Double?,
        longitude: Double?
    ): PersonalizedPaymentDomain
}
