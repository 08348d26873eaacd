package com.galvedex.android.tourmanagement.tourcancel.pub.model

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage

/**
 * The cancel-tour request form: its heading and optional body, the sections of questions it asks,
 * and the toasts that come with it.
 */
data class TourCancelRequestFormData(
    val heading: String,
    val body: String?,
    val sections: List<FeedbackPage>,
    val toasts: List<ZgTourTmpToastData>,
)
