package com.galvedex.android.propertylist.ui.disclaimer.state

/**
 * A link in a disclaimer, from start (inclusive) to end (exclusive).
 */
data class LinkAnnotation(
    val start: Int,
    val end: Int,
    val url: String,
)
