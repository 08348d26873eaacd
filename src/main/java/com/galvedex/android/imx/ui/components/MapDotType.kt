package com.galvedex.android.imx.ui.components

/** The kinds of dots a floor plan can show, each with its own toggle. */
enum class MapDotType {
    PHOTO,
    PANO,
}
