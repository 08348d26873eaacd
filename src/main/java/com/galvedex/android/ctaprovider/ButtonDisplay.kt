package com.galvedex.android.ctaprovider

/** What a [CtaButtonWithIcon] draws: its icon, its title, or both. */
enum class ButtonDisplay {
    ICON_AND_TEXT,
    ICON_ONLY,
    TEXT_ONLY,
}
