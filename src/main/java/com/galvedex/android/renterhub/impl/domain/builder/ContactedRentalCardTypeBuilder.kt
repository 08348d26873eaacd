/*
 * Maps the web-service ContactedRentalCardType onto the domain RenterHubCardType, returning null
 * for any value other than CONTACTED and NEXT_STEP, so callers must handle unknown card types.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubCardType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import javax.inject.Inject

class ContactedRentalCardTypeBuilder @Inject constructor() {
    fun convertToCardType(cardType: ContactedRentalCardType): RenterHubCardType? {
        return when (cardType) {
            ContactedRentalCardType.CONTACTED -> RenterHubCardType.CONTACTED
            ContactedRentalCardType.NEXT_STEP -> RenterHubCardType.NEXT_STEP
            else -> null
        }
    }
}
