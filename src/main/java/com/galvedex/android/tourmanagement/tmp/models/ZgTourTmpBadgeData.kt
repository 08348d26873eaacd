package com.galvedex.android.tourmanagement.tmp.models

/**
 * A badge over a photo: its styled text, none when absent.
 */
data class ZgTourTmpBadgeData(
    val content: ZgTourTmpTextData?,
)
