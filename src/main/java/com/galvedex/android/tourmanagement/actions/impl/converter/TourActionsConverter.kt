/*
 * Turns the contact buttons the graph answers for a home into that home's tour action: a button
 * that views the tour booked, or one that launches the tour form.
 */
package com.galvedex.android.tourmanagement.actions.impl.converter

import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionType
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import javax.inject.Inject

class TourActionsConverter @Inject constructor() {

    /**
     * The first tour button of the answer, or null when it holds none.
     */
    fun convert(data: ContactButtonsForPropertyQuery.Data): TourActionFieldData? =
        data.contactButtonsForProperty.orEmpty().firstNotNullOfOrNull { it.toTourAction() }

    private fun ContactButtonsForPropertyQuery.ContactButtonsForProperty.toTourAction(): TourActionFieldData? {
        action.onViewTourDetailsAction?.let { details ->
            return TourActionFieldData(
                type = TourActionType.TOUR_DETAILS,
                label = appearance.title,
                url = details.tdUrl,
                formattedTourStatus = appearance.formattedTourStatus,
                appointmentHash = details.appointmentHash,
                metadata = null,
            )
        }
        action.onLaunchTourFormAction?.let { tourForm ->
            return TourActionFieldData(
                type = TourActionType.TOUR_SCHEDULE,
                label = appearance.title,
                url = tourForm.tfURL,
                formattedTourStatus = appearance.formattedTourStatus,
                appointmentHash = null,
                metadata = null,
            )
        }
        return null
    }
}
