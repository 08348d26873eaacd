/*
 * Maps a touring-agreement query result onto the domain model by wrapping the agreement fragment
 * and passing the appointment and account through unchanged.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.converter

import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.TourAgreementData
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement
import javax.inject.Inject

/**
 * Turns the touring-agreement query's data into [TourAgreementData]; null when the agreement
 * fragment is absent.
 */
class TourAgreementConverter @Inject constructor() {
    fun convert(data: TouringAgreementDataQuery.Data): TourAgreementData? {
        // If the service agreement, the agreement or the fragment is null, conversion stops with
        // null.
        val fragment = data.serviceAgreementById?.agreement?.tourAgreementFragment ?: return null
        // The appointment and the account may still be null while an agreement is present.
        return TourAgreementData(
            tourAgreement = TourAgreement(fragment),
            homeInfo = data.tourAppointment,
            buyer = data.userAccount,
        )
    }
}
