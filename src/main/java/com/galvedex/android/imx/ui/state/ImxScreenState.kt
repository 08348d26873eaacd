package com.galvedex.android.imx.ui.state

/**
 * State of one of the viewer's tab screens.
 */
interface ImxScreenState {
    /**
     * True while the screen's content takes the whole view (zoomed in or panning), so the
     * surrounding chrome is hidden.
     */
    val isImmersed: Boolean

    /**
     * The attribution logo shown on the screen, or null when the screen shows none.
     */
    val mediaAttributionType: MediaAttributionType?
        get() = null
}
