package com.galvedex.android.submitflow.repo.models

/**
 * Icons a submit flow module can show; Unknown stands for an icon the app does not know.
 */
enum class SubmitFlowIcon {
    IconCheckmarkOutline,
    IconCheckmarkCircle,
    IconCheckmarkCircleOutline,
    TourNotConfirmed,
    Lightbulb,
    LightningBolt,
    Unknown,
}
