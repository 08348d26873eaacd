/*
 * Carries the inputs for a standard tour form module, using the same entry state type as the
 * instant-book module state.
 */
package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData

/**
 * Tour type and analytics data may be null; lead id, contact data and placement must always be
 * given.
 */
data class StandardTourFormModuleState(
    val tourType: ZgTourType?,
    val leadId: String,
    val contactFormData: ZgFormContactFormData,
    val tourFormEntryState: TourFormEntryState,
    val analyticsPropertyData: TourAnalyticsPropertyData?,
    val placement: TourFormPlacement,
    val isVisualRefreshEnabled: Boolean,
)
