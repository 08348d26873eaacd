package com.galvedex.android.constellation.lib.compose.m3.snackbar

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * Kind of message a styled snackbar shows; picks the matching Constellation.colorT3.toast colors
 * and the leading icon (the same icons the inline alerts and banners use).
 */
enum class SnackbarType(@DrawableRes val iconResId: Int) {
    SUCCESS(R.drawable.ic_cn_checkmark_circle_filled),
    INFO(R.drawable.ic_cn_info_filled),
    WARNING(R.drawable.ic_cn_warning_filled),
    CRITICAL(R.drawable.ic_cn_error_filled),
}
