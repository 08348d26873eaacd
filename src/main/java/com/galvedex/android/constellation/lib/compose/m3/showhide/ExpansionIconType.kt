package com.galvedex.android.constellation.lib.compose.m3.showhide

/**
 * Where the chevron of a show/hide link is drawn, if anywhere.
 */
enum class ExpansionIconType {
    None,
    Leading,
    Trailing,
}
