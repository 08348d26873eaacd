/*
 * Pairs each inline alert kind with a numeric value, a filled icon, a background drawable and an
 * icon tint colour, so one entry gives the resources for that alert's look.
 */
package com.galvedex.android.constellation.lib.inlinealert

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * enumVal runs from 1 to 4 in declaration order, whereas ordinal would start at 0.
 */
internal enum class InlineAlertType(val enumVal: Int, @DrawableRes val icon: Int, @DrawableRes val background: Int, @ColorRes val iconColor: Int) {
    SUCCESS_ALERT(1, R.drawable.ic_cn_success_filled, R.drawable.inline_alert_background_success, R.color.green_500),
    INFO_ALERT(2, R.drawable.ic_cn_info_filled, R.drawable.inline_alert_background_info, R.color.blue_500),
    WARNING_ALERT(3, R.drawable.ic_cn_warning_filled, R.drawable.inline_alert_background_warning, R.color.yellow_500),
    ERROR_ALERT(4, R.drawable.ic_cn_error_filled, R.drawable.inline_alert_background_error, R.color.red_500)
}
