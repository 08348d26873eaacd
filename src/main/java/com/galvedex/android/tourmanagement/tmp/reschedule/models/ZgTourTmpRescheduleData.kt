package com.galvedex.android.tourmanagement.tmp.reschedule.models

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData

/**
 * The reschedule page of a tour: the toured property, the appointment's booking type and time
 * zone, the toolbar title, whether the user submitted the tour request (null when unknown), the
 * page modules and toasts, and the open tour times to pick from.
 */
data class ZgTourTmpRescheduleData(
    val zpid: Int,
    val bookingType: String,
    val timeZone: String,
    val toolbarTitleText: String,
    val isTourRequestSubmitter: Boolean?,
    val modules: List<ZgTourTmpModuleData>,
    val toasts: List<ZgTourTmpToastData>,
    val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
)
