package com.galvedex.android.illuminate.common.model.data.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * A bottom sheet to show: its title, an optional header image, its body, and the action sent when
 * it is closed with the close button or dismissed any other way.
 */
data class ZgIlluminateBottomSheetData(
    val title: String,
    val closeBottomSheetNavAction: ZgIlluminateHubNavAction,
    val dismissBottomSheetNavAction: ZgIlluminateHubNavAction,
    @DrawableRes val headerDrawableResId: Int? = null,
    val bodyContent: @Composable () -> Unit,
)
