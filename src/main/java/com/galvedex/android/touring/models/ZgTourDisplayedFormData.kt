package com.galvedex.android.touring.models

/**
 * What a touring screen shows, for analytics: its [title] and the labels of its [buttons] and [fields].
 */
data class ZgTourDisplayedFormData(
    val title: String?,
    val buttons: Array<String>,
    val fields: Array<String>,
)
