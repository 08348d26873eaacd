/*
 * Holds the tour form variant and the per-day tour schedules that the paid builder home page
 * offers as one domain part.
 */
package com.galvedex.android.paidbuilderhdp.domain.tourform

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.domain.TourFormVariant

data class PaidBuilderTourFormDomain(
    val tourFormVariant: TourFormVariant,
    val tourSchedules: List<TourDaySchedule>
) : DomainPart
