/*
 * Builds the envelope blocks for the upsell view and CTA click events; both pass the same first,
 * second and fourth arguments and differ only in the third.
 */
package com.galvedex.android.miso.impl.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

internal object EnvelopeInfo {
    // 169:1:2306:3 (Page Load/Display Impression)
    @JvmStatic
    val misoUpsellViewBlock: Envelope
        get() = getEnvelope("169", "1", "2306", "3")

    // 169:1:2307:3 (UI Click)
    @JvmStatic
    val misoUpsellCtaClickBlock: Envelope
        get() = getEnvelope("169", "1", "2307", "3")
}
