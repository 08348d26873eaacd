package com.galvedex.android.illuminate.common.ui.compose.extensions

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The widest the hub's content grows; wider windows (tablets, landscape) center it. */
private const val MAX_CONTENT_WIDTH_DP = 600

/**
 * The horizontal padding that centers the hub's content in a window wider than
 * [MAX_CONTENT_WIDTH_DP]; none on narrower windows.
 */
fun getInsetPadding(configuration: Configuration): PaddingValues {
    val inset = ((configuration.screenWidthDp - MAX_CONTENT_WIDTH_DP) / 2).coerceAtLeast(0)
    return PaddingValues(horizontal = inset.dp)
}

/** [getInsetPadding] of this configuration. */
@get:JvmName("insetPaddingOf")
val Configuration.insetPadding: PaddingValues
    get() = getInsetPadding(this)
