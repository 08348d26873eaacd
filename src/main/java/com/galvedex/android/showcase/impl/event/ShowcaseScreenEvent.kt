package com.galvedex.android.showcase.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Sealed so the handler's when covers every screen event; a new subtype needs a matching branch
 * there.
 */
sealed interface ShowcaseScreenEvent : ShowcaseEvent {

    /**
     * Event that will be triggered upon showcase Hdp page is displayed.
     *
     */
    data class OnShowcaseHdpDisplayed(val isSingleColumnLayout: Boolean, val showcaseTierName: String?) : ShowcaseScreenEvent

    /**
     * Event that will be triggered upon user consumed the scrollToTop event
     */
    data object ConsumedScrollToTop : ShowcaseScreenEvent

    /**
     * Event to leave the fullscreen video player
     */
    data object ExitFullscreen : ShowcaseScreenEvent
}
