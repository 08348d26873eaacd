/*
 * Maps contact form and tour eligibility data into the instant-book module's state. create copies
 * the placement, the flags, the lead id and the analytics data as given, and takes the street
 * address from the contact form domain. It asks the injected InstantBookTourTimeFormatter for the
 * next available time and resolves the tour type from the eligibility data's string. The result is
 * paired with the tour form entry state the caller passed in, and nothing is kept between calls.
 */
package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import com.callano.android.touring.form.instantbook.homedetail.ZgTourInstantBookModuleState
import javax.inject.Inject

/**
 * Helper to build [InstantBookTourFormModuleState]
 */
class InstantBookTourFormModuleStateBuilder @Inject constructor(
    private val timeFormatter: InstantBookTourTimeFormatter,
) {

    /**
     * The address shown is the property's street address; the next available time is the first
     * available slot of the eligibility data, formatted by [InstantBookTourTimeFormatter].
     */
    fun create(
        contactFormDomain: ContactFormDomain,
        renderData: TourContactFormRenderData,
        eligibilityData: ZgFormEligibilityData?,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
        isVisualRefreshEnabled: Boolean,
    ): InstantBookTourFormModuleState {
        // A null eligibilityData still goes to the formatter unchanged and makes tourType null; a
        // non-null string becomes whatever ZgTourType.find returns for it. The address is null
        // when the property info has no address. renderData supplies both the lead id and the
        // direct connect V2 flag.
        return InstantBookTourFormModuleState(
            uiState = ZgTourInstantBookModuleState(
                placement = placement,
                address = contactFormDomain.propertyInfoDomain.address?.streetAddress1,
                formattedNextAvailableTourTime = timeFormatter.formatAvailableTime(eligibilityData),
                isVisualRefreshEnabled = isVisualRefreshEnabled,
                tourType = eligibilityData?.propertyTourTypeString?.let { ZgTourType.find(it) },
                leadId = renderData.leadId,
                analyticsPropertyData = analyticsPropertyData,
                isTouringDirectConnectV2Enabled = renderData.isTouringDirectConnectV2Enabled,
            ),
            tourFormEntryState = tourFormEntryState,
        )
    }
}
