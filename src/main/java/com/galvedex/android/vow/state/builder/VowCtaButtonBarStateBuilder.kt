/*
 * Contract for producing the VOW CTA button bar state and its button.
 */
package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource

/**
 * Builds the VOW gate's CTA: a bar holding its one button, or the button alone (for the gated
 * media). [VowHdpAnalyticsEventTriggerSource] names the gate in the button's analytics events.
 */
interface VowCtaButtonBarStateBuilder {
    fun create(triggerSource: VowHdpAnalyticsEventTriggerSource): CtaButtonBarState

    fun createCtaButtonType(triggerSource: VowHdpAnalyticsEventTriggerSource): CtaButtonType
}
