package com.galvedex.android.showcase.module.fpom.impl.ui

/** Whether a row's content fits its width or runs past it. */
enum class ContentOverflowState {
    FIT,
    OVERFLOW,
}
