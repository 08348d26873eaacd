/*
 * Hands a fixed list of CtaButtonType values to the shared CtaButtonBar composable through the
 * CtaButtonBarProvider contract. As a data class, two providers holding equal lists compare equal.
 */
package com.galvedex.android.hdp.cta.ui.impl

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarProvider

/**
 * A default HDP implementation of [CtaButtonBarProvider] that is backed by a list of [CtaButtonType]
 */
data class CtaButtonBarProviderImpl(private val ctaButtonList: List<CtaButtonType>) : CtaButtonBarProvider {
    @Composable
    override fun BuildCtaButtonBar(modifier: Modifier, orientation: Orientation, eventHandler: (HdpUserEvent) -> Unit) {
        // Every argument goes through unchanged, so CtaButtonBar alone decides the layout for each
        // orientation and how clicks reach the event handler.
        CtaButtonBar(
            ctaButtonList = ctaButtonList,
            modifier = modifier,
            orientation = orientation,
            eventHandler = eventHandler
        )
    }
}
