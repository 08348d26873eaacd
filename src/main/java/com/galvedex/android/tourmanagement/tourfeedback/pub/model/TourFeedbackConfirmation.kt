/*
 * Content for a survey confirmation; TourFeedbackData uses this type for both submission and exit.
 */
package com.galvedex.android.tourmanagement.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * Every field is nullable, so any part of the confirmation may be missing.
 */
data class TourFeedbackConfirmation(
    val icon: ZgIlluminateIcon?,
    val heading: ZgIlluminateHubDynamicText?,
    val subheading: ZgIlluminateHubDynamicText?,
)
