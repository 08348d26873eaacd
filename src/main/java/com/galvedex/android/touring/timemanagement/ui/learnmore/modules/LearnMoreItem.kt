package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the learn-more page: an icon, a bold header and a body, all as resource IDs.
 */
data class LearnMoreItem(
    @DrawableRes val icon: Int,
    @StringRes val header: Int,
    @StringRes val body: Int
)
