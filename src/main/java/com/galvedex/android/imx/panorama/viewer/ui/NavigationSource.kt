package com.galvedex.android.imx.panorama.viewer.ui

/** How the user moved to another panorama: a destination button, or a tap anywhere on the view. */
enum class NavigationSource {
    DestinationButton,
    ClickAnywhere,
}
