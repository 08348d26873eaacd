package com.galvedex.android.callscheduler.ui.components.models

import androidx.annotation.DrawableRes

/**
 * An icon the call scheduler draws, as its drawable.
 */
data class CbsIcon(
    @DrawableRes val icon: Int,
)
