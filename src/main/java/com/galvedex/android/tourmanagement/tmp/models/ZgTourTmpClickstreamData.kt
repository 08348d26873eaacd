/*
 * Groups up to five optional clickstream events, each defaulting to null; updateEvent is private,
 * so only code inside this class can read it.
 */
package com.galvedex.android.tourmanagement.tmp.models

data class ZgTourTmpClickstreamData(
    val closeEvent: ZgTourTmpClickstreamEvent? = null,
    val interactionEvent: ZgTourTmpClickstreamEvent? = null,
    val impressionEvent: ZgTourTmpClickstreamEvent? = null,
    private val updateEvent: ZgTourTmpClickstreamEvent? = null,
    val confirmEvent: ZgTourTmpClickstreamEvent? = null
)
