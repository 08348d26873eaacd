package com.galvedex.android.imx.ui.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.imx.viewer.impl.R

/**
 * Whose media the viewer shows, credited by an icon on the screen.
 */
enum class MediaAttributionType(
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int,
) {
    SHOWING_TIME_PLUS(
        R.drawable.nimx_media_attribution_showing_time_plus,
        R.string.nimx_media_attribution_showing_time_plus_content_description,
    ),
    Z3D_HOME(
        R.drawable.nimx_media_attribution_z3d_home,
        R.string.nimx_media_attribution_z3d_home_content_description,
    ),
}
