package com.galvedex.android.ctaprovider

/** Lets a screen handle a button click itself; returning true skips the default navigation. */
fun interface CtaProviderNavigationOverride {
    fun overrideNavigationEvent(ctaButton: CtaButton): Boolean
}
