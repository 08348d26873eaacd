package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import javax.inject.Inject

class ContactButtonsBuilder @Inject constructor() {

    /**
     * Builds CtaButtons in server order. A null query or null list gives an empty list, and null
     * entries are dropped.
     */
    fun convertContactButtonFragments(showcaseQueryData: ShowcaseHDPQuery.Data?): List<CtaButton> {
        // Shared by message and tour buttons; null if any link in the chain is missing.
        val tourType = showcaseQueryData?.property?.tourEligibility?.propertyTourOptions?.tourType
        val buttonFragments = showcaseQueryData?.contactButtonsForProperty?.filterNotNull() ?: emptyList()
        return buttonFragments.mapNotNull { frag ->
            with(frag.contactButtonsForPropertyFragment) {
                // Types other than MESSAGE, TOUR and VIEW_TOUR_DETAILS map to null and are skipped
                // by mapNotNull.
                when (type) {
                    ContactButtonType.MESSAGE -> {
                        CtaButton.MessageContactButton(
                            lightweightText = appearance.title,
                            text = appearance.shortTitle,
                            url = action.onLaunchContactFormAction?.cfURL,
                            showcaseTourType = tourType
                        )
                    }
                    ContactButtonType.TOUR -> {
                        CtaButton.TourContactButton(
                            lightweightText = appearance.title,
                            text = appearance.shortTitle,
                            url = action.onLaunchTourFormAction?.tfURL,
                            showcaseNextTourTime = appearance.nextAvailableTourTime,
                            showcaseTourType = tourType
                        )
                    }
                    // Both url and appointmentHash are null when onViewTourDetailsAction is
                    // absent.
                    ContactButtonType.VIEW_TOUR_DETAILS -> {
                        CtaButton.TourDetailsButton(
                            lightweightText = appearance.title,
                            text = appearance.shortTitle,
                            url = action.onViewTourDetailsAction?.tdUrl,
                            showcaseTourStatus = appearance.formattedTourStatus,
                            appointmentHash = action.onViewTourDetailsAction?.appointmentHash
                        )
                    }
                    else -> null
                }
            }
        }
    }
}
