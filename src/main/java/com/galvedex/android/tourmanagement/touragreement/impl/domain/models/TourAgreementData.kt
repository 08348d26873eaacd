package com.galvedex.android.tourmanagement.touragreement.impl.domain.models

import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement

/**
 * What the touring-agreement query returns: the agreement, the tour appointment and the signed-in
 * buyer's account. The sign and name-update responses carry only the agreement.
 */
data class TourAgreementData(
    val tourAgreement: TourAgreement?,
    val homeInfo: TouringAgreementDataQuery.TourAppointment?,
    val buyer: TouringAgreementDataQuery.UserAccount?,
)
