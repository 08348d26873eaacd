package com.galvedex.android.constellation.lib.compose.m3.button

/**
 * Button size; picks the sm, md or lg bucket of Constellation.sizeT3.button.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large,
}
