package com.galvedex.android.ctaprovider

/** How the CTA buttons are laid out: one line of buttons, or a wide primary next to a secondary. */
enum class CtaProviderPreferredUiType {
    DEFAULT_SINGLE_LINE,
    TWO_BUTTONS_WITH_WIDE_PRIMARY,
}
