package com.galvedex.android.constellation.lib.compose.m3.banner

/**
 * Kind of message a banner shows; picks its Constellation.colorT3.banner colors and icon.
 */
enum class BannerType {
    Info,
    Success,
    Warning,
    Critical,
}
