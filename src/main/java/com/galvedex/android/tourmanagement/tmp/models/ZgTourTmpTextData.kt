package com.galvedex.android.tourmanagement.tmp.models

/**
 * Server text with the styled ranges in it; each attribute's indices refer to positions in text.
 */
data class ZgTourTmpTextData(
    val text: String,
    val textAttributes: List<ZgTourTmpTextAttributeData> = emptyList(),
)
