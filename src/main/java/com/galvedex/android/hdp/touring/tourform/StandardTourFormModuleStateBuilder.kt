/*
 * Assembles a StandardTourFormModuleState from contact-form inputs. Most fields are copied through
 * unchanged; only leadId and tourType are derived from other objects. The builder holds no state
 * and takes no dependencies, so one instance can serve any number of create calls.
 */
package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import javax.inject.Inject

/**
 * Helper to build [StandardTourFormModuleState]
 */
public class StandardTourFormModuleStateBuilder @Inject constructor() {

    /**
     * From tourContactFormRenderData only leadId is read. tourEligibilityData may be null and
     * affects only tourType.
     */
    public fun create(
        contactFormData: ZgFormContactFormData,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData?,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
        isVisualRefreshEnabled: Boolean,
    ): StandardTourFormModuleState {
        // tourType is null if the eligibility data or its propertyTourTypeString is null.
        // Otherwise it is whatever ZgTourType.find returns for that string.
        return StandardTourFormModuleState(
            tourType = tourEligibilityData?.propertyTourTypeString?.let {
                ZgTourType.find(it)
            },
            leadId = tourContactFormRenderData.leadId,
            contactFormData = contactFormData,
            tourFormEntryState = tourFormEntryState,
            analyticsPropertyData = analyticsPropertyData,
            placement = placement,
            isVisualRefreshEnabled = isVisualRefreshEnabled,
        )
    }
}
