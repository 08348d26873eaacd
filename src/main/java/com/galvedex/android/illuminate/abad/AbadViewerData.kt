package com.galvedex.android.illuminate.abad

/**
 * Data for the abad viewer.
 *
 * @param text the text of the abad.
 * @param docVersion the doc version of the abad.
 * @param seenStatus the seen status of this abad.
 */
data class AbadViewerData(
    val text: String,
    val docVersion: Int,
    val seenStatus: AbadSeenStatus,
)
