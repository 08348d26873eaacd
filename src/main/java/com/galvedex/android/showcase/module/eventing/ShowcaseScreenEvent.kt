/*
 * Event sent when the HDP screen shows showcase content, carrying whether the layout is
 * single-column and an optional tier name.
 */
package com.galvedex.android.showcase.module.eventing

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Showcase events about the HDP screen.
 */
sealed interface ShowcaseScreenEvent : ShowcaseEvent {

    @StabilityInferred(parameters = 1)
    data class OnShowcaseHdpDisplayed(
        val isSingleColumnLayout: Boolean,
        val showcaseTierName: String?
    ) : ShowcaseScreenEvent
}
