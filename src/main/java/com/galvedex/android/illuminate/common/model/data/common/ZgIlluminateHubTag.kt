package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * A small labelled tag shown on a card.
 */
data class ZgIlluminateHubTag(
    val text: String,
    val style: ZgIlluminateHubTagStyle,
)

/**
 * Tag styles; the constant names are the server's tag styles.
 */
enum class ZgIlluminateHubTagStyle {
    ERROR,
    INFO,
    SUCCESS,
    WARNING,
    GRAY,
}

/** The Constellation tag type a hub tag is drawn with; errors use the critical colours. */
fun ZgIlluminateHubTagStyle.toTagType(): TagType =
    when (this) {
        ZgIlluminateHubTagStyle.ERROR -> TagType.CRITICAL
        ZgIlluminateHubTagStyle.INFO -> TagType.INFO
        ZgIlluminateHubTagStyle.SUCCESS -> TagType.SUCCESS
        ZgIlluminateHubTagStyle.WARNING -> TagType.WARNING
        ZgIlluminateHubTagStyle.GRAY -> TagType.GRAY
    }
