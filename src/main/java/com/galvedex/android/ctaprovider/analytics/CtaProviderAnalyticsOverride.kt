package com.galvedex.android.ctaprovider.analytics

import com.galvedex.android.ctaprovider.CtaButton

/** Lets a screen send its own analytics for a button click; returns true when it did. */
fun interface CtaProviderAnalyticsOverride {
    fun overrideAnalyticsEvent(ctaButton: CtaButton): Boolean
}
