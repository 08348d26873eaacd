package com.galvedex.android.constellation.lib.compose.m3.button

/**
 * Which side of the button text the icon of a [ButtonState] is drawn on.
 */
enum class ButtonIconLocation {
    LEADING,
    TRAILING,
}
