package com.galvedex.android.analytics

import java.io.Serializable

/**
 * An analytics event (category, action, label) that travels with an intent, for the screen it
 * opens to track.
 */
data class GAEvent(
    val category: String,
    val action: String,
    val label: String,
) : Serializable
