/*
 * Maps each snackbar style to a background tint colour and an icon drawable; the icons match the
 * inline alert ones except warning, which uses the hazard icon.
 */
package com.galvedex.android.constellation.lib.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

internal enum class SnackbarAppearance(@ColorRes val backgroundTint: Int, @DrawableRes val icon: Int) {
    INFO(R.color.info_snackbar_background, R.drawable.ic_cn_info_filled),
    WARNING(R.color.orange_400, R.drawable.ic_cn_hazard_filled),
    ERROR(R.color.red_500, R.drawable.ic_cn_error_filled),
    SUCCESS(R.color.green_500, R.drawable.ic_cn_success_filled)
}
