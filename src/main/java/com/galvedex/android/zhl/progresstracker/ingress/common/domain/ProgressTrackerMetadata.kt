package com.galvedex.android.zhl.progresstracker.ingress.common.domain

/**
 * What the progress tracker's analytics events carry: the module's analytics tag, as the server
 * gives it.
 */
data class ProgressTrackerMetadata(
    val analyticsTag: String?,
)
