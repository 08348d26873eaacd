package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData

/**
 * State of the standard tour form module.
 */
public data class StandardTourFormModuleState(
    public val tourType: ZgTourType?,
    public val leadId: String,
    public val contactFormData: ZgFormContactFormData,
    public val tourFormEntryState: TourFormEntryState,
    public val analyticsPropertyData: TourAnalyticsPropertyData?,
    public val placement: TourFormPlacement,
    public val isVisualRefreshEnabled: Boolean,
)
