package com.galvedex.android.constellation.lib.compose.m3.icon

/**
 * Color family of a framed icon: one of the express or feedback palettes.
 */
enum class FramedIconTone {
    ExpressTrust,
    ExpressInsight,
    ExpressInspire,
    ExpressEmpower,
    FeedbackInfo,
    FeedbackSuccess,
    FeedbackCritical,
    FeedbackWarning,
    FeedbackNotify,
}
