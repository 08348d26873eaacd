package com.galvedex.android.imx.ui.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.imx.viewer.impl.R

/**
 * Whose media the viewer shows, credited by an icon on the screen; a tap opens [url], the page
 * about that media service.
 */
enum class MediaAttributionType(
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int,
    val url: String,
) {
    SHOWING_TIME_PLUS(
        R.drawable.nimx_media_attribution_showing_time_plus,
        R.string.nimx_media_attribution_showing_time_plus_content_description,
        "https://www.homes.example/showingtime-plus/",
    ),
    Z3D_HOME(
        R.drawable.nimx_media_attribution_z3d_home,
        R.string.nimx_media_attribution_z3d_home_content_description,
        "https://www.homes.example/3d-home/",
    ),
}
