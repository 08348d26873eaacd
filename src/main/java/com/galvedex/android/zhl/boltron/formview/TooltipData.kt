/*
 * Tooltip title and body, plus a private optional analytics event.
 */
package com.galvedex.android.zhl.boltron.formview

data class TooltipData(
    val title: String,
    val body: String,
    private val analyticsEvent: String?,
)
