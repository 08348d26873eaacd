package com.galvedex.android.showcase.module.cta.impl.event

/** The sticky call-to-action buttons whose taps are counted. */
enum class ShowcaseCtaType {
    RequestTour,
    ContactAgent,
}
