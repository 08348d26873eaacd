package com.galvedex.android.imx.experimentation

/** The header the media viewer shows above its tabs: its own tab header, or the zmv header. */
enum class HeaderType {
    Control,
    Zmv,
}
