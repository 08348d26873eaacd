package com.galvedex.android.zhl.progresstracker.ingress.common.domain

import androidx.annotation.DrawableRes

/**
 * The home loans dashboard's progress tracker: title and description (markdown), the loan's
 * progress, the number of segments its progress indicator is drawn in, its icon (null when the
 * server names none this app draws) and the analytics metadata of the module.
 */
data class ProgressTrackerModuleData(
    val titleMarkdown: String,
    val descriptionMarkdown: String?,
    val progress: Float,
    val progressIndicatorSegments: Int,
    @DrawableRes val progressIconRes: Int?,
    val metadata: ProgressTrackerMetadata,
)
