package com.galvedex.android.tourmanagement.tourfeedback.pub.module

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

/**
 * The tour feedback form as a module of the tour page.
 */
data class TourFeedbackModuleData(
    val module: TourFeedbackData,
) : ZgTourTmpModuleData
