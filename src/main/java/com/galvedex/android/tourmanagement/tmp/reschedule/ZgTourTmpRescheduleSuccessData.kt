package com.galvedex.android.tourmanagement.tmp.reschedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The reschedule screen's result, handed back to the detail page through its back stack entry's
 * saved state: whether the tour was rescheduled.
 */
@Parcelize
data class ZgTourTmpRescheduleSuccessData(
    val isRescheduleSuccess: Boolean,
) : Parcelable
