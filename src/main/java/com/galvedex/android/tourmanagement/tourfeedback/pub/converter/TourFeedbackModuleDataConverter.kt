package com.galvedex.android.tourmanagement.tourfeedback.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.tourmanagement.tourfeedback.pub.module.TourFeedbackModuleData
import javax.inject.Inject

/**
 * Builds the tour page's feedback module; a form with neither pages nor an opening question shows
 * no module.
 */
class TourFeedbackModuleDataConverter @Inject constructor() {
    fun convert(data: TourFeedbackFormFragment): TourFeedbackModuleData? =
        data.convert().takeIf { it.pages.isNotEmpty() || it.entryPoint != null }?.let { TourFeedbackModuleData(module = it) }
}
