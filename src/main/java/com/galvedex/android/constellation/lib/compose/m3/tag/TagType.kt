package com.galvedex.android.constellation.lib.compose.m3.tag

/**
 * Color family of a tag; picks the matching Constellation.colorT3.tag colors.
 */
enum class TagType {
    CRITICAL,
    INFO,
    SUCCESS,
    WARNING,
    ORANGE,
    PURPLE,
    AQUA,
    GRAY,
    BLUE,
    TEAL,
}
