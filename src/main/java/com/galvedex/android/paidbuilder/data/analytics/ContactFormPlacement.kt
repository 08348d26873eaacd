package com.galvedex.android.paidbuilder.data.analytics

/**
 * Where a paid builder contact form is shown: in its own screen over the page (the lightbox), or
 * inline among the page's hub-and-spoke modules.
 */
enum class ContactFormPlacement {
    LIGHTBOX,
    INLINE_HUB_AND_SPOKE,
}
