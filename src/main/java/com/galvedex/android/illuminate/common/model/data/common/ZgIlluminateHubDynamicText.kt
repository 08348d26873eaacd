package com.galvedex.android.illuminate.common.model.data.common

/**
 * Text from the server with styled or linked spans given by token indices.
 */
data class ZgIlluminateHubDynamicText(
    val text: String,
    val textAttributes: List<ZgIlluminateHubDynamicTextAttribute>,
)

/**
 * The first and last character (both inclusive) of a span of a dynamic text.
 */
data class ZgIlluminateHubTextTokenIndices(
    val startIndex: Int,
    val endIndex: Int,
)

/**
 * A span of a dynamic text: a font weight, or a link that sends [Link.action] when tapped.
 */
sealed interface ZgIlluminateHubDynamicTextAttribute {
    val tokenIndices: ZgIlluminateHubTextTokenIndices

    data class FontWeight(
        override val tokenIndices: ZgIlluminateHubTextTokenIndices,
        val type: FontWeightType,
    ) : ZgIlluminateHubDynamicTextAttribute

    data class Link(
        override val tokenIndices: ZgIlluminateHubTextTokenIndices,
        val isUnderlined: Boolean,
        val action: ZgIlluminateHubNavAction?,
    ) : ZgIlluminateHubDynamicTextAttribute
}
