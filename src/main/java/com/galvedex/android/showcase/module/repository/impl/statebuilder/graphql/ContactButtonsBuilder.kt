/*
 * Turns the contact buttons in a showcase home-details query result into CtaButton objects. The
 * single method reads the property's tour type once. It then walks the non-null button fragments
 * in order, picking a button class from each fragment's type. Each button gets its title, short
 * title and action URL from the fragment.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import javax.inject.Inject

class ContactButtonsBuilder @Inject constructor() {

    fun convertContactButtonFragments(showcaseQueryData: ShowcaseHDPQuery.Data?): List<CtaButton> {
        // The tour type is read once and passed as the variant of both message and tour buttons.
        // It is null when the data or any link in the chain is null.
        val tourType = showcaseQueryData?.property?.tourEligibility?.propertyTourOptions?.tourType
        // A null query or a null button list gives an empty result, and null entries are dropped
        // before mapping.
        val buttonFragments = showcaseQueryData?.contactButtonsForProperty?.filterNotNull() ?: emptyList()
        return buttonFragments.mapNotNull { frag ->
            with(frag.contactButtonsForPropertyFragment) {
                // Types other than MESSAGE, TOUR and VIEW_TOUR_DETAILS, and message or tour buttons
                // without their form URL, map to null and are skipped by mapNotNull.
                when (type) {
                    ContactButtonType.MESSAGE -> {
                        CtaButton.MessageContactButton(
                            title = appearance.title,
                            shortTitle = appearance.shortTitle,
                            bottomSheetData = null,
                            contactUrl = action.onLaunchContactFormAction?.cfURL ?: return@mapNotNull null,
                            variant = tourType
                        )
                    }
                    // Tour buttons show the next available tour time, while tour details buttons
                    // show the formatted tour status.
                    ContactButtonType.TOUR -> {
                        CtaButton.TourContactButton(
                            title = appearance.title,
                            shortTitle = appearance.shortTitle,
                            bottomSheetData = null,
                            tourTiming = appearance.nextAvailableTourTime,
                            contactUrl = action.onLaunchTourFormAction?.tfURL ?: return@mapNotNull null,
                            variant = tourType
                        )
                    }
                    // Unlike the other two types, a details button is kept even when its action is
                    // missing, because its URL and appointment hash are nullable.
                    ContactButtonType.VIEW_TOUR_DETAILS -> {
                        CtaButton.TourDetailsButton(
                            title = appearance.title,
                            shortTitle = appearance.shortTitle,
                            bottomSheetData = null,
                            tourTiming = appearance.formattedTourStatus,
                            contactUrl = action.onViewTourDetailsAction?.tdUrl,
                            appointmentHash = action.onViewTourDetailsAction?.appointmentHash
                        )
                    }
                    else -> null
                }
            }
        }
    }
}
